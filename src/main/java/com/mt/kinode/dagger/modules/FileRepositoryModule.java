/*
 * Provides LocalFileRepository's INSTANCE, caching it in a field on the first call. Later calls
 * return the cached reference and no longer read INSTANCE.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.models.LocalFileRepository;

import dagger.Provides;

@dagger.Module
public class FileRepositoryModule {

    private LocalFileRepository fileRepository;
    @Provides
    public LocalFileRepository provideApiManager() {
        if(fileRepository==null){
            fileRepository = LocalFileRepository.INSTANCE;

        }
        return fileRepository;
    }

}
