/*
 * Holds the streaming category list's view and binds it as ItemListView of BasicItem. It also
 * binds the presenter and interactor interfaces to their implementation classes by returning each
 * argument unchanged. None of the methods carry a scope annotation, so reuse of an instance is up
 * to the graph.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.models.BasicItem;
import com.mt.kinode.mvp.interactors.StreamingCategoryListInteractor;
import com.mt.kinode.mvp.interactors.impl.StreamingCategoryListInteractorImpl;
import com.mt.kinode.mvp.presenters.StreamingCategoryListPresenter;
import com.mt.kinode.mvp.presenters.impl.StreamingCategoryListPresenterImpl;
import com.mt.kinode.mvp.views.ItemListView;

import dagger.Provides;

@dagger.Module
public class StreamingCategoryListModule {

    /**
     * Set only by the constructor and handed out as is by provideMovieListView, so a null here
     * reaches that method's callers.
     */
    private ItemListView<BasicItem> view;
    public StreamingCategoryListModule(ItemListView<BasicItem> view){
        this.view =view;
    }
    @Provides
    public ItemListView<BasicItem> provideMovieListView(){
        return view;
    }
    @Provides
    public StreamingCategoryListPresenter provideStreamingCategoryListPresenter(StreamingCategoryListPresenterImpl presenter){
        return presenter;
    }
    @Provides
    public StreamingCategoryListInteractor provideStreamingCategoryListInteractor(StreamingCategoryListInteractorImpl interactor){
        return interactor;
    }

}
