/*
 * Runs a home screen action on invoke. Selectors 0 to 2 cast the target to HomeFragment, while any
 * other selector treats the target as another callback and passes it on.
 */
package com.renratia.app.home;

// HomeFragment actions, chosen by selector.
public final class HomeSupplier implements af.a_2 {
    public final int selector;
    public final Object target;

    public HomeSupplier(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return HomeFragment.openCreateCharacter((HomeFragment) this.target);
            }
            case 1: {
                return HomeFragment.openGroupChatCreate((HomeFragment) this.target);
            }
            case 2: {
                return HomeFragment.showMineChatDialog((HomeFragment) this.target);
            }
        }
        // Here the target must be an af.a_2, not a HomeFragment, or the cast fails.
        return HomeFragment$getAuthData$1.invokeCallback((af.a_2) this.target);
    }
}
