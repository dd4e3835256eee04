/*
 * Packs seven comparison strategies into one Comparator chosen by index, with target holding what
 * each strategy needs. Cases 0, 1, 2, 5 and the default pass an ExtensionSorter and both items to
 * static compare helpers on menu and config classes. Case 4 orders MaterialButtons inside a toggle
 * group, and case 3 compares items through an array of getters. Because target is cast separately
 * in each case, its type must match the index, or compare throws ClassCastException.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.hyphenate.easeui.common.extensions.ExtensionSorter;
import com.hyphenate.easeui.configs.ChatUIKitBottomMenuConfig;
import com.hyphenate.easeui.configs.ChatUIKitDetailMenuConfig;
import com.hyphenate.easeui.configs.ChatUIKitHeaderItemConfig;
import com.hyphenate.easeui.menu.ChatUIKitMenuDialog;
import com.hyphenate.easeui.menu.ChatUIKitMenuPopupWindow;

import java.util.Comparator;

public final class MenuItemComparator implements Comparator {
    public final int index;
    public final Object target;

    public MenuItemComparator(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.index) {
            case 0:
                return ChatUIKitExtendMenu.b((ExtensionSorter) this.target, first, second);
            case 1:
                return ChatUIKitMenuDialog.m((ExtensionSorter) this.target, first, second);
            case 2:
                return ChatUIKitMenuPopupWindow.b((ExtensionSorter) this.target, first, second);
            case 3:
                // Leaves the switch and drops into the getter loop below. This is the only path
                // that reaches that loop.
                break;
            case 4:
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.target;
                MaterialButton firstButton = (MaterialButton) first;
                MaterialButton secondButton = (MaterialButton) second;
                // Boolean ordering puts false before true, so a button whose o is false sorts
                // ahead of one whose o is true.
                int result = Boolean.valueOf(firstButton.o).compareTo(Boolean.valueOf(secondButton.o));
                if (result == 0) {
                    // Ties are broken first by pressed state, unpressed first, and then by
                    // position among the group's children. For two unpressed buttons with equal o
                    // at child indexes 3 and 1, the result is positive, so the button at index 1
                    // comes first.
                    result = Boolean.valueOf(firstButton.isPressed()).compareTo(Boolean.valueOf(secondButton.isPressed()));
                    if (result == 0) {
                        result = Integer.compare(group.indexOfChild(firstButton), group.indexOfChild(secondButton));
                    }
                }
                return result;
            case 5:
                return ChatUIKitBottomMenuConfig.b((ExtensionSorter) this.target, first, second);
            case 6:
                return ChatUIKitDetailMenuConfig.a((ExtensionSorter) this.target, first, second);
            default:
                return ChatUIKitHeaderItemConfig.b((ExtensionSorter) this.target, first, second);
        }
        // Compare by each selector in turn until one differs
        af.c_2[] getters = (af.c_2[]) this.target;
        // Starting at zero means an empty getter array makes every pair compare as equal.
        int comparison = 0;
        for (af.c_2 getter : getters) {
            // Each getter's value must be Comparable or the cast fails. A nonzero result returns
            // at once, so later getters never run for that pair. If every getter ties, zero is
            // returned.
            comparison = ba.d_2.t((Comparable) getter.invoke(first), (Comparable) getter.invoke(second));
            if (comparison != 0) {
                return comparison;
            }
        }
        return comparison;
    }
}
