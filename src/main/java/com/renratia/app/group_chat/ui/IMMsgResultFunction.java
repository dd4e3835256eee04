/*
 * Keeps the context of one message send (index, content, message bean and label), so a later
 * two-argument invoke with a scope and a Throwable can pass it to an error handler of either
 * IMGroupMsgFragment or IMMsgListFragment. Both branches cast the arguments the same way and
 * differ only in the fragment type and the handler they call.
 */
package com.renratia.app.group_chat.ui;

import ui.function.e_2;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean;
import com.renratia.app.msg.ui.IMMsgListFragment;

// Two-argument result callback shared by IMGroupMsgFragment and IMMsgListFragment; kind picks the target.
public final class IMMsgResultFunction implements e_2 {
    public final BaseBindingFragment fragment;
    public final int kind;
    public final IMMsgItemBean bean;
    public final String label;
    public final int index;
    public final String content;

    /**
     * The String parameter str is stored as content; the fragment comes first and kind last.
     */
    public IMMsgResultFunction(BaseBindingFragment _fragment, int index, String str, IMMsgItemBean bean, String label, int kind) {
        this.kind = kind;
        this.fragment = _fragment;
        this.index = index;
        this.content = str;
        this.bean = bean;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object error) {
        // 0 selects IMGroupMsgFragment and any other value IMMsgListFragment, so the fragment must
        // match or the cast throws ClassCastException; a non-null error that isn't a Throwable
        // also fails its cast.
        switch(this.kind) {
            case 0:{
                IMGroupMsgFragment _fragment= (IMGroupMsgFragment)this.fragment;
                aa.d_2 autoCloseScope=(aa.d_2)scope;
                Throwable throwable=(Throwable)error;
                    return IMGroupMsgFragment.onSendMsgError(_fragment, index, content, bean, label, autoCloseScope, throwable);
                }
            default:{
                IMMsgListFragment _fragment=(IMMsgListFragment)this.fragment;
                aa.d_2 autoCloseScope=(aa.d_2)scope;
                Throwable throwable=(Throwable)error;
                return IMMsgListFragment.handleSendMsgCheckError(_fragment, index,content,bean,label,autoCloseScope,throwable);}
        }
    }
}
