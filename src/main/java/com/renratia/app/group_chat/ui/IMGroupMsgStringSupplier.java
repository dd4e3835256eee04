/*
 * Defers a risk-message deletion step for a fragment and a saved string: selector 0 deletes, 1
 * retries, and any other value runs the failure handling. All three steps receive the same
 * fragment and text given at construction.
 */
package com.renratia.app.group_chat.ui;

// Fragment actions taking a string argument, chosen by selector.
public final class IMGroupMsgStringSupplier implements af.a_2 {
    public final int selector;
    public final IMGroupMsgFragment fragment;
    public final String text;

    public IMGroupMsgStringSupplier(IMGroupMsgFragment fragment, String text, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return IMGroupMsgFragment.deleteRiskMessage(this.fragment, this.text);
            }
            case 1: {
                return IMGroupMsgFragment.deleteRiskMessageRetry(this.fragment, this.text);
            }
        }
        // Selector 2, or any value other than 0 and 1, ends up here.
        return IMGroupMsgFragment.deleteRiskMessageOnFail(this.fragment, this.text);
    }
}
