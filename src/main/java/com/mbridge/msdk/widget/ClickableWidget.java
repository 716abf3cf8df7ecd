/*
 * Passes every click on to the subclass's onViewClick, so subclasses can serve as View click
 * listeners.
 */
package com.mbridge.msdk.widget;

import android.view.View;

public abstract class ClickableWidget implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    protected abstract void onViewClick(View v);
}
