/*
 * Puts a search field into an Epoxy list and forwards what the user types to the Action1 given in
 * the constructor. bind subscribes to the EditText's text changes, debounced by 300 ms and
 * delivered on the main thread. It stores the Subscription on the holder, and unbind cancels it.
 * Because the subscription lives on the holder, each bind first cancels any earlier one, so only
 * one stream feeds the callback.
 */
package com.mt.kinode.intro.viewmodels;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.mt.kinode.R;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SearchCinemasModel extends EpoxyModelWithHolder<SearchCinemasModel.SearchCinemaModel> {

    Action1<CharSequence> textChangeEvent;

    public SearchCinemasModel(Action1<CharSequence> textChangeEvent) {
        this.textChangeEvent = textChangeEvent;
    }

    @Override
    protected SearchCinemaModel createNewHolder() {
        return new SearchCinemaModel();
    }

    @Override
    public void bind(SearchCinemaModel holder) {
        // A recycled holder can still carry a live subscription. Without this, the callback would
        // fire once for each stale stream.
        if (holder.subscription != null) {
            holder.subscription.unsubscribe();
        }
        // textChanges also emits the current text on subscribe. The debounce waits for 300 ms of
        // quiet, so typing "abc" quickly gives one callback with "abc". debounce delivers on a
        // background scheduler, which is why observeOn moves the callback back to the main thread.
        holder.subscription = RxTextView.textChanges(holder.search)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(textChangeEvent, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_cinema_intro_search;
    }

    @Override
    public void unbind(SearchCinemaModel holder) {
        if (holder.subscription != null) {
            holder.subscription.unsubscribe();
            // Nulling the field keeps the check in bind from acting on a subscription that is
            // already cancelled.
            holder.subscription = null;
        }
    }

    static class SearchCinemaModel extends EpoxyHolder {
        @BindView(R.id.search)
        EditText search;

        Subscription subscription;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
