/*
 * Forwards each item event's view id and row index unchanged to the fragment's handleItemAction,
 * which decides what the id means.
 */
package com.garnorex.car.fragment.state;

import com.garnorex.car.listener.IntPairCallback;

class FileItemClickForwarder implements IntPairCallback {
    final StateApplyFragment fragment;

    FileItemClickForwarder(StateApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRangeChanged(int id, int range) {
        fragment.handleItemAction(id, range);
    }
}
