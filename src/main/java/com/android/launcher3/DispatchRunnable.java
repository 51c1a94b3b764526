/*
 * Runs one of several deferred actions, picked by an integer task id, on a target object that each
 * branch casts to the type it expects, so a caller must pair each id with a target of the matching
 * type. The branches hand a request to a shared queue, remove from an iterator, settle a side
 * sheet, re-lay out an edit text, replay queued input actions, rebuild toolbar menu items,
 * schedule a menu update, reset a workspace, or bring a page indicator's offset back to zero.
 */
package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.android.launcher3.pageindicators.WorkspacePageIndicator;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 7 select explicit branches; any other value falls through to the page indicator
     * branch.
     */
    public final int taskId;
    public final Object target;

    public DispatchRunnable(final Object target, final int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                final QueuedRequest request = (QueuedRequest)this.target;
                try {
                    final RequestQueue instance = RequestQueue.getInstance();
                    // The request is handed on only while the shared queue already holds at least
                    // one entry; otherwise it is dropped without error.
                    if (instance.size >= 1) {
                        instance.enqueue(request);
                    }
                    return;
                }
                catch (IOException exc) {
                    // An IOException from obtaining the queue or enqueuing is logged and
                    // swallowed, so the request is not retried.
                    Logger.error("LIBSU", exc);
                    return;
                }
            }
            case 1: {
                ((Iterator)this.target).remove();
                return;
            }
            case 2: {
                final SideSheetState sideSheetState = (SideSheetState)this.target;
                // The pending flag is cleared before either path runs, so it ends false even when
                // neither condition matches and nothing else happens.
                sideSheetState.pending = false;
                final SideSheetBehavior<?> behavior = sideSheetState.behavior;
                // While a drag is in progress the stored target is passed to finishSettling;
                // otherwise the target is applied with setState only when the current state is 2.
                if (behavior.dragHelper != null && behavior.dragHelper.isDragging()) {
                    sideSheetState.finishSettling(sideSheetState.settleTarget);
                    return;
                }
                if (behavior.state == 2) {
                    behavior.setState(sideSheetState.settleTarget);
                    return;
                }
                break;
            }
            case 3: {
                ((TextInputLayout)this.target).editText.requestLayout();
                return;
            }
            case 4: {
                final InputConnectionHolder inputConnectionHolder = (InputConnectionHolder)this.target;
                inputConnectionHolder.pendingResult = null;
                final KeyEventQueue queue = inputConnectionHolder.queue;
                Boolean startInput = null;
                Boolean show = null;
                // Actions are replayed in order and later ones overwrite earlier ones: for
                // ordinals 0 then 1, both flags end FALSE; for 0 then a keyboard action,
                // startInput stays TRUE and show becomes true only if that action is ShowKeyboard.
                if (queue.size > 0) {
                    final Object[] events = queue.events;
                    int n = 0;
                    while (true) {
                        final InputAction inputAction = (InputAction)events[n];
                        final int ordinal = inputAction.ordinal();
                        if (ordinal == 0) {
                            startInput = Boolean.TRUE;
                            show = startInput;
                        }
                        else if (ordinal != 1) {
                            // Keyboard visibility requests are ignored once input has been stopped
                            if ((ordinal == 2 || ordinal == 3) && !BooleanUtils.equals(startInput, Boolean.FALSE)) {
                                show = inputAction == InputAction.ShowKeyboard;
                            }
                        }
                        else {
                            startInput = Boolean.FALSE;
                            show = startInput;
                        }
                        ++n;
                        if (n >= queue.size) {
                            break;
                        }
                    }
                }
                // The queue is emptied before acting on the collected flags, so each queued action
                // is consumed by exactly one run.
                queue.clear();
                // When input starts, the restart comes before showing the keyboard; when it stops,
                // hiding comes first and the restart follows.
                if (BooleanUtils.equals(startInput, Boolean.TRUE)) {
                    final InputMethodSession session = inputConnectionHolder.session;
                    session.lazyInputMethodManager.getValue().restartInput(session.target);
                }
                if (show != null) {
                    if (show) {
                        inputConnectionHolder.session.editorHolder.controller.show();
                    }
                    else {
                        inputConnectionHolder.session.editorHolder.controller.hide();
                    }
                }
                if (BooleanUtils.equals(startInput, Boolean.FALSE)) {
                    final InputMethodSession session2 = inputConnectionHolder.session;
                    session2.lazyInputMethodManager.getValue().restartInput(session2.target);
                }
                return;
            }
            case 5: {
                final Toolbar toolbar = (Toolbar)this.target;
                // Items added by the previous run are removed by id, so the before-snapshot holds
                // only items from other sources.
                final Iterator<MenuItem> iterator = toolbar.providedMenuItems.iterator();
                while (iterator.hasNext()) {
                    toolbar.getMenu().removeItem(iterator.next().getItemId());
                }
                toolbar.getMenu();
                final ArrayList<MenuItem> itemsBefore = toolbar.getCurrentMenuItems();
                new CompatMenuInflater(toolbar.getContext());
                toolbar.menuHost.inflateMenu();
                final ArrayList<MenuItem> itemsAfter = toolbar.getCurrentMenuItems();
                // The diff keeps just the newly inflated items: before {A, B} and after {A, B, C}
                // leave {C}, which the next run removes.
                itemsAfter.removeAll(itemsBefore);
                toolbar.providedMenuItems = itemsAfter;
                return;
            }
            case 6: {
                final ToolbarMenuHost toolbarMenuHost = (ToolbarMenuHost)this.target;
                // The update is wrapped in a task handed to the listener rather than performed on
                // this call.
                toolbarMenuHost.listener.addTask(new MenuUpdateTask(toolbarMenuHost));
                return;
            }
            case 7: {
                final Workspace workspace = (Workspace)this.target;
                // State is reset before the layout refresh so the refresh sees the reset values.
                workspace.resetState();
                workspace.refreshLayout();
                return;
            }
            default: {
                final WorkspacePageIndicator workspacePageIndicator = (WorkspacePageIndicator)this.target;
                // Nothing happens when the offset is already zero; otherwise the field is set to 0
                // and its property is animated to 0.
                if (workspacePageIndicator.pageOffset != 0) {
                    workspacePageIndicator.pageOffset = 0;
                    workspacePageIndicator.animate(ObjectAnimator.ofInt(workspacePageIndicator, WorkspacePageIndicator.PAGE_OFFSET, new int[] { 0 }), 0);
                }
                return;
            }
        }
    }
}
