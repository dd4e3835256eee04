/*
 * Wraps six static fragment callbacks behind the no-argument callback interface and picks one by
 * selector. It holds no fragment reference, so one instance needs only its selector.
 */
package com.renratia.app.group_chat.ui;

// Static callbacks of IMGroupMsgFragment, chosen by selector.
public final class IMGroupMsgIndexSupplier implements af.a_2 {
    public final int selector;

    public IMGroupMsgIndexSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return IMGroupMsgFragment.noOpUnit();
            }
            case 1: {
                return IMGroupMsgFragment.noOpLockDialog();
            }
            case 2: {
                return IMGroupMsgFragment.noOpPhoneDialog();
            }
            case 3: {
                return IMGroupMsgFragment.noOpRecord();
            }
            case 4: {
                return IMGroupMsgFragment.noOpAuthDialog();
            }
        }
        // Any selector other than 0 to 4, e.g. 5 or 9, lands here and returns the item-creation
        // callback's result.
        return IMGroupMsgFragment.noOpCreateItem();
    }
}
