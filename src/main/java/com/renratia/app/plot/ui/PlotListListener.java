/*
 * One object implements two callback interfaces. Its two-list method forwards to a
 * PlotChatConversationFragment handler chosen by type, and its three-argument method forwards an
 * item click to PlotListFragment. Each path reads the fragment and argument fields as different
 * classes.
 */
package com.renratia.app.plot.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import i9.j_2;

/** Two-list result and list item callbacks; {@code type} selects the result handler. */
public final class PlotListListener implements yb.a_2, j_2 {

    public final int type;

    public final Fragment fragment;

    public final Object argument;

    public PlotListListener(Fragment fragment, Object argument, int type) {
        this.type = type;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public void a(ArrayList arrayList, ArrayList arrayList2) {
        // Type 0 selects the first handler and any other value the second; both cast the argument
        // to List.
        switch (this.type) {
            case 0:
                PlotChatConversationFragment.onFirstListsResult((PlotChatConversationFragment) this.fragment, (List) this.argument, arrayList, arrayList2);
                return;
            default:
                PlotChatConversationFragment.onSecondListsResult((PlotChatConversationFragment) this.fragment, (List) this.argument, arrayList, arrayList2);
                return;
        }
    }

    @Override
    public void c(i9.m_2 adapter, View view, int position) {
        // This path ignores type and needs the fragment to be a PlotListFragment and the argument
        // a String.
        PlotListFragment.onListItemClick((PlotListFragment) this.fragment, (String) this.argument, adapter, view, position);
    }
}
