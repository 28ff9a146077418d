/*
 * Adapts the platform accessibility provider callbacks to a ProviderDelegate. Incoming
 * AccessibilityNodeInfo objects are wrapped in NodeInfoWrapper before they reach the delegate, and
 * nodes the delegate returns are unwrapped through their info field. A null from the delegate
 * becomes a null result for the platform. Text search is never delegated.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {

    public final ProviderDelegate delegate;

    public AccessibilityNodeProviderAdapter(ProviderDelegate providerDelegate) {
        this.delegate = providerDelegate;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // The delegate only ever sees NodeInfoWrapper, not the raw platform node, so every
        // extra-data write goes through the wrapper.
        NodeInfoWrapper nodeInfoWrapper = new NodeInfoWrapper(info);
        this.delegate.addExtraData(virtualViewId, nodeInfoWrapper, extraDataKey, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoWrapper nodeInfoWrapperCreateNode = this.delegate.createNode(virtualViewId);
        if (nodeInfoWrapperCreateNode == null) {
            return null;
        }
        return nodeInfoWrapperCreateNode.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Searching by text is not supported
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        // findFocusNode takes no argument, so the requested focus type is dropped and every focus
        // query gets the same answer from the delegate.
        NodeInfoWrapper nodeInfoWrapperFindFocusNode = this.delegate.findFocusNode();
        if (nodeInfoWrapperFindFocusNode == null) {
            return null;
        }
        return nodeInfoWrapperFindFocusNode.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.delegate.performActionOn(virtualViewId, action, arguments);
    }
}
