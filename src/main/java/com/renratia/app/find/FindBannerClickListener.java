/*
 * Routes three unrelated callbacks to static handlers elsewhere through two untyped fields,
 * payload and host, whose real types depend on the callback the instance serves. A banner click
 * reads them as an ArrayList and a NewFindFragment. An item click picks one of two adapter
 * handlers by kind. A cancel reads them as r and d_2. Objects that don't match the callback that
 * fires make its cast throw ClassCastException.
 */
package com.renratia.app.find;

import android.view.View;

import androidx.fragment.app.d_2;

import com.renratia.qdzbwhwlkjyxgs.find.adapter.FindSearchAdapter;
import com.renratia.qdzbwhwlkjyxgs.find.adapter.FindSectionsAllNormalAdapter;
import com.renratia.qdzbwhwlkjyxgs.find.bean.ItemSectionsAll;
import com.renratia.qdzbwhwlkjyxgs.home.bean.Item8;
import com.youth.banner.listener.OnBannerListener;

import i9.j_2;
import i9.m_2;

import java.util.ArrayList;

import p4.r;

// Banner click, item click and cancel callback; payload and host depend on the interface used.
public final class FindBannerClickListener implements OnBannerListener, j_2, j3.b_2 {
    public final Object payload;
    /**
     * Only the item-click path reads this: 1 selects the search adapter handler, and every other
     * value selects the sections adapter handler.
     */
    public final int kind;
    public final Object host;

    public FindBannerClickListener(int kind, Object payload, Object __host) {
        this.kind = kind;
        this.payload = payload;
        this.host = __host;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        NewFindFragment.onBannerClick((ArrayList)this.payload, (NewFindFragment)this.host, data, position);
    }

    @Override
    public void c(m_2 itemHolder, View view, int position) {
        switch(this.kind) {
            case 1:
                // Here payload must be a FindSearchAdapter and host an Item8.
                FindSearchAdapter.onItemClick((FindSearchAdapter)this.payload, (Item8)this.host, itemHolder, view, position);
                break;
            default:
                FindSectionsAllNormalAdapter.onItemClick((FindSectionsAllNormalAdapter)this.payload, (ItemSectionsAll)this.host, itemHolder, view, position);
        }
    }

    @Override
    public void onCancel() {
        r cancellable = (r)this.payload;
        d_2 onCancelAction = (d_2)this.host;
        // Cancel runs before the host's run; if cancel throws, run is skipped.
        cancellable.cancel();
        onCancelAction.run();
    }
}
