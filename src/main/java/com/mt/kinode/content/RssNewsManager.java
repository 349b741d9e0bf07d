/*
 * Fetches the news RSS feed once and caches its channel, answering each request through the
 * listener with either the items or a no-items call. The first call goes to the network on an IO
 * thread and calls back on the main thread; later calls are answered straight from the cache, with
 * no refetch.
 */
package com.mt.kinode.content;

import com.mt.kinode.listeners.OnNewsItemsReadyListener;
import com.mt.kinode.models.Rss;
import com.mt.kinode.models.RssChannel;
import com.mt.kinode.network.ApiManager;
import com.mt.kinode.utility.ProjectUtility;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public enum RssNewsManager {
    INSTANCE;

    private RssChannel lastFetchedRssChannel;

    public void getNewsItems(OnNewsItemsReadyListener onNewsItemsReadyListener) {
        // A cached channel is reused even when it had no items, so an empty feed is not fetched
        // again.
        if (lastFetchedRssChannel != null) {
            if (lastFetchedRssChannel.itemList == null || lastFetchedRssChannel.itemList.isEmpty()) {
                onNewsItemsReadyListener.noNewsItemsFetched();
            } else {
                onNewsItemsReadyListener.newsItemsFetched(lastFetchedRssChannel.itemList);
            }
        } else {
            ApiManager.getInstance().createRssFeedService().getFeed(ProjectUtility.serverUrl("https://www.news.example/rss/appnews"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Rss>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable t) {
                            // Nothing is cached on error, so the next call tries the network
                            // again.
                            Timber.e(t);
                            onNewsItemsReadyListener.noNewsItemsFetched();
                        }

                        @Override
                        public void onNext(Rss rss) {
                            // A null Rss leaves the cache as it was, still null here, which leads
                            // to noNewsItemsFetched below.
                            if (rss != null) {
                                lastFetchedRssChannel = rss.getChannel();
                            }
                            if (lastFetchedRssChannel == null || lastFetchedRssChannel.itemList == null || lastFetchedRssChannel.itemList.isEmpty()) {
                                onNewsItemsReadyListener.noNewsItemsFetched();
                            } else {
                                onNewsItemsReadyListener.newsItemsFetched(lastFetchedRssChannel.itemList);
                            }
                        }
                    });
        }
    }
}
