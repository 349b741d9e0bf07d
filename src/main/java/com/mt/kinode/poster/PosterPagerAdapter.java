package com.mt.kinode.poster;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Pages over URLs, or over resource ids when the URL list is null.
 */
public class PosterPagerAdapter extends FragmentStatePagerAdapter {
    private PosterFragment[] pictureFragment;
    private ArrayList<String> pictureUrlList;
    private ArrayList<Integer> pictureResourceList;
    /**
     * With both lists null the adapter still reports one page, and getItem returns null for it.
     */
    private int count = 1;

    public PosterPagerAdapter(FragmentManager fragmentManager, ArrayList<String> pictureUrlList, ArrayList<Integer> pictureResourceList) {
        super(fragmentManager);
        if (pictureUrlList != null) {
            count = pictureUrlList.size();
        } else if (pictureResourceList != null) {
            count = pictureResourceList.size();
        }
        pictureFragment = new PosterFragment[count];
        this.pictureUrlList = pictureUrlList;
        this.pictureResourceList = pictureResourceList;
    }

    @Override
    public Fragment getItem(int position) {
        // Each position's fragment is created on first request and reused until setCount is called.
        if (pictureFragment[position] == null) {
            if (pictureUrlList != null) {
                pictureFragment[position] = PosterFragment.newInstance(pictureUrlList.get(position));
            } else if (pictureResourceList != null) {
                pictureFragment[position] = PosterFragment.newInstance(pictureResourceList.get(position));
            }
        }
        return pictureFragment[position];
    }

    @Override
    public int getCount() {
        return count;
    }

    /**
     * Call this after changing a list passed to the constructor. The cache array only grows, and
     * every cached fragment is dropped so each page is rebuilt from the changed list.
     */
    public void setCount() {
        if (pictureUrlList != null) {
            count = pictureUrlList.size();
        } else if (pictureResourceList != null) {
            count = pictureResourceList.size();
        }
        // Keep the fragment cache as large as the new item count
        if (pictureFragment.length < count) {
            pictureFragment = Arrays.copyOf(pictureFragment, count);
        }
        Arrays.fill(pictureFragment, null);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
