/*
 * A Fragment that only inflates the fragment_blank layout and returns it as its view.
 */
package com.telreria.exchange.widget.blankfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseFragment;

/**
 * 空白的片段
 */

public class BlankFragment extends BaseFragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager attaches the returned view
        // itself. Builds the inflater from getContext() rather than using the one passed in.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_blank, container, false);
    }
}
