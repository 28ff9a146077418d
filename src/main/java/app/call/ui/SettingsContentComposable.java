/*
 * Three composable bodies share this Function2, selected by kind and each run with a Composer and
 * changed flags. Kind 0 remembers a finish callback for the activity and hands it to
 * SettingsContent as the close action. Kind 1 renders a remembered composable lambda built around
 * a kind-0 instance. The remaining kind emits a top-start box layout node by hand and composes the
 * target lambda inside it, with LocalTextStyle bound to the theme's provided value.
 */
package app.call.ui;

import androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.telsalia.alto.settings.ui.SettingsActivity;

import theme.AppThemeKt;

/**
 * Kind 0 and kind 1 expect a SettingsActivity target, and any other kind expects a Function2 content
 * lambda. Kind 1 wraps kind 0 in AppTheme.
 */
public final class SettingsContentComposable implements Function2 {
    public final int kind;
    public final Object target;

    public SettingsContentComposable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    // With low bits 10, for example changed 2 or 6, and a skipping composer, the
                    // previously emitted content stays; changed 0, 1 or 3 always runs the body.
                    composer.skipToGroupEnd();
                } else {
                    // The replace group isolates the slot holding the remembered close callback.
                    composer.startReplaceGroup(981270929);
                    SettingsActivity activity = (SettingsActivity) target;
                    boolean activityChanged = composer.changed(activity);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt only when the activity instance changed or the slot
                    // is still empty.
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        // A kind-0 CallParamsJsonSupplier calls finish on the activity when
                        // invoked.
                        CallParamsJsonSupplier finishAction = new CallParamsJsonSupplier(0, activity);
                        composer.updateRememberedValue(finishAction);
                        remembered = finishAction;
                    }
                    Function0 onClose = (Function0) remembered;
                    composer.endReplaceGroup();
                    SettingsNavHostKt.SettingsContent(onClose, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The key and tracking flag let Compose keep one lambda object across
                    // recompositions and update its block; target must be a SettingsActivity here
                    // too, as the cast shows.
                    AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(858543738, true, new SettingsContentComposable(0, (SettingsActivity) this.target), composer2, 54), composer2, 48);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Box-style layout node that provides the theme value to its content.
                    Modifier.Companion modifier = Modifier.Companion;
                    // Top-start alignment with propagateMinConstraints false; the policy may come
                    // from a cache.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer3, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // On first composition a node is created from the factory; on later
                    // compositions the existing node is reused.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    // Each of the four node properties is applied only when inserting or when it
                    // differs from its remembered value; the four remembered slots are read in
                    // this fixed order, which must stay the same between compositions.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), measurePolicy)) {
                        composer3.updateRememberedValue(measurePolicy);
                        composer3.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    }
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), localMap)) {
                        composer3.updateRememberedValue(localMap);
                        composer3.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    }
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        composer3.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        composer3.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), materializedModifier)) {
                        composer3.updateRememberedValue(materializedModifier);
                        composer3.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    }
                    // The cast requires a Function2 target for any kind other than 0 and 1.
                    CompositionLocalKt.CompositionLocalProvider(TextKt.getLocalTextStyle().provides(AppThemeKt.providedValue), (Function2) this.target, composer3, 8);
                    // Closes the node opened by startReusableNode; the content composed just above
                    // becomes its child.
                    composer3.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
