/*
 * Packs one deferred call into a Runnable. At construction it stores up to three object slots, an
 * int position and a selector. run casts the slots to the types that the selector's target expects
 * and calls a static step method. The two typed constructors fix the selector at 0 and 2, so their
 * argument types match their branch. The general constructor leaves matching the selector to the
 * slot types up to the caller.
 */
package com.renratia.app;

import kotlin.jvm.functions.Function0;

import android.widget.RelativeLayout;

import com.renratia.app.group_chat.ui.IMGroupMsgFragment;
import com.renratia.app.group_chat.ui.IMGroupMsgFragment$getHXServerMsgData$1;
import com.renratia.app.home.recommend.HomeRecommendPageAdapter;
import com.renratia.app.home.recommend.HomeRecommendPageAdapter$MyViewHolder$openingRunnable$1;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMsgList;
import com.renratia.app.msg.ui.IMMsgListFragment;
import com.renratia.app.msg.ui.IMMsgListFragment$getHXServerMsgData$1;
import com.renratia.app.msg.ui.MyChatFragment$setListView$7$onItemClick$1;
import com.renratia.app.plot.ui.PlotChatConversationFragment;
import com.renratia.app.plot.ui.PlotChatConversationFragment$loadRoamingHistory$1;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * 写回调lambda表达式替换类
 */
public final class DispatchRunnable implements Runnable{
    /**
     * Main object of the call, cast in run according to the selector: a MainActivity for 0, a
     * MyViewHolder for 2 and an SVGAImageView for 4.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;
    /**
     * Passed unchanged as the int argument in every branch. It comes last in most branches, second
     * in case 0 and first in case 2.
     */
    public final int position;
    public final int selector;

    /**
     * Fixes selector 0; argument and extra are the two Function0 values later given to
     * retryShowDialog.
     */
    public DispatchRunnable(MainActivity target, int position, Function0 argument, Function0 extra) {
        this.selector = 0;
        this.target = target;
        this.position = position;
        this.argument = argument;
        this.extra = extra;
    }


    /**
     * Fixes selector 2. Position comes first here, unlike in the other constructors, which matches
     * the argument order of finishOpeningStep.
     */
    public DispatchRunnable(int position, HomeRecommendPageAdapter.MyViewHolder target, RelativeLayout argument, HomeRecommendPageAdapter$MyViewHolder$openingRunnable$1 extra) {
        this.selector = 2;
        this.position = position;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * The selector is taken as given. For 1, 3 and 5 the argument must be a List and extra a
     * String. For 4 the slots must hold an SVGAImageView, an ItemMsgList and a BaseQuickAdapter. A
     * mismatch throws ClassCastException only when run executes, not here.
     */
    public DispatchRunnable(Object target, Object argument, Object extra, int position, int selector) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public void run() {
        // Any selector above 4, or a negative one, falls through to the
        // PlotChatConversationFragment branch.
        switch (selector) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                Function0 argument = (Function0) this.argument;
                Function0 extra = (Function0) this.extra;
                MainActivity.retryShowDialog(activity, position, argument, extra);
                break;
            }
            case 1:
                IMGroupMsgFragment$getHXServerMsgData$1.runHistoryUpdateOnBinding((IMGroupMsgFragment) target, (List) argument, (String) extra, position);
                break;
            case 2: {
                HomeRecommendPageAdapter.MyViewHolder myViewHolder = (HomeRecommendPageAdapter.MyViewHolder) target;
                RelativeLayout relativeLayout = (RelativeLayout) argument;
                HomeRecommendPageAdapter$MyViewHolder$openingRunnable$1 openingRunnable = (HomeRecommendPageAdapter$MyViewHolder$openingRunnable$1) extra;
                HomeRecommendPageAdapter$MyViewHolder$openingRunnable$1.finishOpeningStep(position, myViewHolder, relativeLayout, openingRunnable);
                break;
            }
            case 3:
                IMMsgListFragment$getHXServerMsgData$1.postSuccess((IMMsgListFragment) target, (List) argument, (String) extra, position);
                break;
            case 4:
                MyChatFragment$setListView$7$onItemClick$1.finishVoicePlayback((SVGAImageView) target, (ItemMsgList) argument, (BaseQuickAdapter) extra, position);
                break;
            default:
                PlotChatConversationFragment$loadRoamingHistory$1.handleRoamingSuccess((PlotChatConversationFragment) target, (List) argument, (String) extra, position);
                break;
        }
    }


}
