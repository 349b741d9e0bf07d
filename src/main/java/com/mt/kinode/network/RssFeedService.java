/*
 * Retrofit interface that fetches an RSS feed from a caller-given URL and parses it as Rss.
 */
package com.mt.kinode.network;

import com.mt.kinode.models.Rss;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface RssFeedService {
    @GET
    Observable<Rss> getFeed(@Url String url);
}
