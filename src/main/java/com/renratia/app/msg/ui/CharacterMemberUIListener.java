/*
 * Routes the two callbacks of be.f_2 and be.d_2 to static methods of CharacterMemberUI, passing
 * the stored instance and the given refresh layout.
 */
package com.renratia.app.msg.ui;

public final class CharacterMemberUIListener implements be.f_2, be.d_2 {

    public final CharacterMemberUI ui;

    public CharacterMemberUIListener(CharacterMemberUI ui) {
        this.ui = ui;
    }
    @Override
    public void a(yd.f_2 refreshLayout) {
        CharacterMemberUI.refresh(this.ui, refreshLayout);
    }
    @Override
    public void d(yd.f_2 refreshLayout) {
        CharacterMemberUI.loadMore(this.ui, refreshLayout);
    }
}
