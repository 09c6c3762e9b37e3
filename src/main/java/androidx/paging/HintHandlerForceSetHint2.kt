/*
 * Packs many unrelated two-argument callbacks into one Function2 class. The constructor's classId
 * picks the behaviour, and loadType and viewportHint are captured inputs whose real types depend
 * on that id and are cast only at the point of use. The generic invoke sends ids 0, 1 and 2 to
 * small non-UI actions and ids 4 and 6 to the subcomposition measure method. It sends ids 3 to 27,
 * other than 4 and 6, to the composable invoke, and any other id to a descriptor comparison. Id 4
 * builds a fresh instance with id 3 and subcomposes it, so those two ids work as a pair, and
 * captured values of the wrong type fail with a ClassCastException at the first cast.
 */
package androidx.paging

import _COROUTINE.`_BOUNDARY$$ExternalSyntheticOutline0`
import android.graphics.drawable.Drawable
import androidx.collection.`ScatterSet$toString$1`
import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.core.`Motion$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.IconKt
import androidx.compose.material3.RadioButtonKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.internal.`ExposedDropdownMenuPopup_androidKt$ExposedDropdownMenuPopup$4$1`
import androidx.compose.material3.internal.`ExposedDropdownMenuPopup_androidKt$SimpleStack$1`
import androidx.compose.material3.internal.`ExposedDropdownMenuPopup_androidKt$SimpleStack$1$1`
import androidx.compose.material3.internal.PopupLayout
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState.NodeState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.tooling.`ComposableSingletons$PreviewActivity_androidKt`
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.window.`AndroidDialog_androidKt$Dialog$dialog$1$1$1`
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$5$1`
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$7`
import androidx.compose.ui.window.`AndroidPopup_androidKt$SimpleStack$1`
import androidx.lifecycle.`FlowLiveDataConversions$asFlow$1$2`
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.room.Room
import coil.compose.AsyncImagePainter
import coil.util._Bitmaps
import coil.util.`_Bitmaps$$ExternalSyntheticOutline0`
import coil.util._Contexts
import coil.util._Logs
import com.evnetix.ttrss.articles_list.`ArticleListActivity$setContent$1$3$2$1`
import com.evnetix.ttrss.articles_list.`ComposableSingletons$ArticlesListAppbarKt`
import com.evnetix.ttrss.articles_list.FeedsNavigationMenuPresenter
import com.evnetix.ttrss.articles_list.`FeedsNavigationMenuPresenter$Content$3`
import com.evnetix.ttrss.articles_list.SortOrder
import com.evnetix.ttrss.articles_list.`TagsListBarKt$TagsListBar$1$1$1$2`
import com.evnetix.ttrss.articles_list.UndoUnreadSnackbarHostState
import com.evnetix.ttrss.data.Feed
import com.evnetix.ttrss.data.FeedFavIcon
import com.evnetix.ttrss.data.FeedWithFavIcon
import com.evnetix.ttrss.free.R
import com.evnetix.ttrss.on_demand_modules.InstallModuleViewModel
import com.evnetix.ttrss.publish_article.ShareToPublishArticleActivity
import com.evnetix.ttrss.settings.`SettingsActivityKt$SettingsScreen$1$1`
import com.evnetix.ttrss.ui.AppTheme3
import com.evnetix.ttrss.webapi.model.`Feed$1`
import kotlin.TuplesKt
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.LongRef
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.YieldKt
import kotlinx.coroutines.internal.ContextScope

// Shared two-argument lambda body; classId selects which callback or composable content runs.
class `HintHandler$forceSetHint$2`(
    @JvmField val loadType: Any?,
    @JvmField val classId: Int,
    @JvmField val viewportHint: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Composable dispatcher. composer is the current Compose composer and i is the changed-flags
     * word from the caller. Each branch runs the same skip test first, then casts loadType and
     * viewportHint to the types its id expects and emits that content. Any id not listed,
     * including 27, reaches the final top app bar branch.
     */
    fun invoke(composer: Composer, i: Int) {
        // Sentinel that rememberedValue returns for an empty slot; the remember blocks below
        // compare against it to decide whether to create and store a new value.
        val companion = Composer.Empty
        val integer = 8
        val integer1 = 6
        // Starts false and is set only by the lazy-item branch, once the item's key still resolves
        // to an index.
        var z = false
        val integer2 = 0
        val companion1 = Modifier
        val o = viewportHint
        val o1 = loadType
        when (classId) {
            // Paired with id 4. loadType is the content that takes a BoxWithConstraintsScopeImpl,
            // and viewportHint is the scope built in invoke_0kLqBqw, so this branch only calls
            // that content inside the subcomposition.
            3 -> {
                // Skip test: when the bits kept by the 0xb mask equal exactly 2 and the composer
                // reports skipping, nothing is re-emitted and the composer jumps past the group.
                // For example, i = 2 or 6 may skip, while i = 3 or 10 always runs the body.
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (o1 as Function3<BoxWithConstraintsScopeImpl, Composer, Int, Unit>)
                    .invoke(o as BoxWithConstraintsScopeImpl, composer, integer2)
            }
            5 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The provider is read again on each composition, so the index check below uses
                // the current item count and keys rather than those from an earlier pass.
                val factory = o1 as LazyLayoutItemContentFactory
                val provider = factory.itemProvider.invoke() as LazyListItemProvider
                val content = o as CachedItemContent
                var index = content.index
                val impl = provider as LazyListItemProviderImpl
                val itemCount = impl.itemCount
                val key = content.key
                // The cached index is kept only while it is inside the list and still maps to the
                // same key; otherwise the key is looked up again. Example: cached index 7 with 5
                // items, or index 2 whose key moved after an insert, triggers the lookup. A result
                // of -1 leaves the cached index unchanged and marks the item as gone.
                if (index >= itemCount || !_Logs.areEqual(impl.getKey(index), key)) {
                    index = impl.keyIndexMap.getIndex(key)
                    if (index != -1) {
                        content.index = index
                    }
                }
                // z is true only when the key still resolves, and it controls both the reusable
                // group key and whether the item is composed at all.
                if (index != -1) {
                    z = true
                }
                val b = z
                val impl1 = composer as ComposerImpl
                // A reusable group keyed by presence lets a vanished item be deactivated rather
                // than removed, so its slots can be reused when it comes back.
                impl1.startReusableGroup(b)
                val changed = impl1.changed(z)
                if (z) {
                    // Composes the item at the resolved index with its key and the factory's
                    // saveable state holder, so saved state follows the key even when the index
                    // shifts.
                    _Logs.`_access$SkippableItem_JVlU9Rs`(impl, factory.saveableStateHolder, index, content.key, impl1, 0)
                } else {
                    // With no resolved index the group's contents are deactivated, passing whether
                    // the presence flag changed since the last composition.
                    impl1.deactivateToEndGroup(changed)
                }
                impl1.endReusableGroup()
                // The effect is keyed on the item key, so it is disposed and recreated whenever
                // the cached content takes a different key.
                Updater.DisposableEffect(key, `ScatterSet$toString$1`(12, content), impl1)
            }
            7 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The remembered holder is stored into the lazy holder before the content runs, so
                // the content invoked next sees the holder remembered in this composition.
                val holder = o1 as LazySaveableStateHolder
                val impl: SaveableStateHolderImpl = Room.rememberSaveableStateHolder(composer)
                holder.`wrappedHolder$delegate`.value = impl
                (o as Function3<LazySaveableStateHolder, Composer, Int, Unit>).invoke(holder, composer, integer)
            }
            8 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // loadType is an optional custom handle. Null selects the default handle drawn
                // with the modifier from viewportHint. The two replaceable groups use distinct
                // keys, so switching between them replaces the slot contents instead of reusing
                // them.
                val function = o1 as Function2<Composer, Int, Unit>?
                if (function == null) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1275643845)
                    AndroidCursorHandle_androidKt.DefaultCursorHandle(o as Modifier, impl, 0)
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1275643915)
                    function.invoke(impl, integer2)
                    impl.end(false)
                }
            }
            9 -> {
                // Unlike the other branches, only the low two bits are tested here: i = 2 or 6 may
                // skip, while i = 1 or 3 always composes.
                if ((i and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The semantics modifier with a fixed block is the base; onSizeChanged and alpha
                // are layered on top of it below.
                val modifier = SemanticsModifierKt.semantics(
                    companion1, false,
                    `ExposedDropdownMenuPopup_androidKt$SimpleStack$1$1`.`INSTANCE$2`
                )
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-2041182138)
                val layout = o1 as PopupLayout
                // The size callback is remembered per PopupLayout instance. A new callback is
                // created only when the layout object changes or the slot is still empty.
                val changedInstance = impl.changedInstance(layout)
                var o2 = impl.rememberedValue()
                if (changedInstance || o2 == companion) {
                    o2 = `ExposedDropdownMenuPopup_androidKt$ExposedDropdownMenuPopup$4$1`(layout, 1)
                    impl.updateRememberedValue(o2)
                }
                val function = o2 as Function1<Any?, Unit>
                impl.end(false)
                // Alpha is 1 when canCalculatePosition is true and 0 otherwise, so nothing is
                // visible while the popup's position is still unknown.
                val modifier1 = ClipKt.alpha(
                    LayoutKt.onSizeChanged(modifier, function),
                    if ((layout.`canCalculatePosition$delegate`.value as Boolean)) 1.0f else 0.0f
                )
                // Wraps the content held by the State in viewportHint as a composable lambda,
                // which is invoked once inside the layout node emitted below.
                val impl1 = Updater.composableLambda(
                    impl, 1824588059,
                    `AndroidDialog_androidKt$Dialog$dialog$1$1$1`(o as State<*>, 1)
                )
                impl.startReplaceableGroup(437877758)
                val o3 = `ExposedDropdownMenuPopup_androidKt$SimpleStack$1`.INSTANCE
                // Inline layout emission. It records the compound key hash and current composition
                // locals, then starts a reusable node, creating the node when inserting and
                // reusing the existing one otherwise.
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val map: PersistentCompositionLocalMap = impl.currentCompositionLocalScope()
                val impl2 = LayoutKt.modifierMaterializerOf(modifier1)
                // Composition stops with an exception when the applier check fails, before any
                // node is started.
                if (impl.applier !is Applier<*>) {
                    YieldKt.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(ComposeUiNode.Constructor)
                } else {
                    impl.useNode()
                }
                // The measure policy and resolved composition locals are set on every pass. The
                // composite key hash is written only on insert or when the stored hash differs
                // from the current one.
                Updater.set_impl(impl, o3, ComposeUiNode.SetMeasurePolicy)
                Updater.set_impl(impl, map, ComposeUiNode.SetResolvedCompositionLocals)
                val o5 = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || !_Logs.areEqual(impl.rememberedValue(), compoundKeyHash)) {
                    `_BOUNDARY$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, o5)
                }
                `_BOUNDARY$$ExternalSyntheticOutline0`.m(impl, impl2, impl, integer2, 2058660585)
                // The content lambda runs inside the node, and the ends that follow must stay in
                // this order: end(true) closes the reusable node, and the last two calls close the
                // replaceable groups opened before it.
                impl1.invoke(impl, integer1)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }
            10 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (o1 as MovableContent<Any?>).content.invoke(o, composer, integer)
            }
            11 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Renders the vector group from loadType, passing viewportHint as the map argument
                // alongside it.
                _Bitmaps.RenderVectorGroup(o1 as VectorGroup, o as Map<*, *>, composer, 64, 0)
            }
            12 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The node's activeState decides composition. True runs the content from
                // viewportHint; false deactivates the reusable group so its slots are kept for a
                // later reactivation.
                val value = (o1 as NodeState).activeState.value as Boolean
                val booleanValue = value
                val function = o as Function2<Composer, Int, Unit>
                val impl = composer as ComposerImpl
                impl.startReusableGroup(value)
                val changed = impl.changed(booleanValue)
                if (booleanValue) {
                    function.invoke(impl, integer2)
                } else {
                    impl.deactivateToEndGroup(changed)
                }
                impl.endReusableGroup()
            }
            13 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Extended floating action button whose click callback is built from the
                // MutableIntState in loadType and the array in viewportHint; the other arguments
                // are passed as null or zero.
                FloatingActionButtonKt.ExtendedFloatingActionButton_wqdebIU(
                    `ComposableSingletons$PreviewActivity_androidKt`.lambda_1,
                    `FlowLiveDataConversions$asFlow$1$2`(o1 as MutableIntState, 17, o as Array<Any?>),
                    null, null, null, null, 0L, 0L, null, composer, 6, 508
                )
            }
            14 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Same layout as the id 9 branch, but for the window PopupLayout. Here the size
                // callback is created on each composition rather than remembered, and alpha reads
                // canCalculatePosition directly.
                val layout = o1 as androidx.compose.ui.window.PopupLayout
                val modifier = ClipKt.alpha(
                    LayoutKt.onSizeChanged(
                        SemanticsModifierKt.semantics(companion1, false, `AndroidPopup_androidKt$Popup$5$1`.`INSTANCE$3`),
                        `AndroidPopup_androidKt$Popup$7`(layout, 1)
                    ),
                    if (layout.canCalculatePosition) 1.0f else 0.0f
                )
                // Content taken from the State in viewportHint, wrapped as a composable lambda and
                // invoked once inside the node below.
                val impl = Updater.composableLambda(
                    composer, 606497925,
                    `AndroidDialog_androidKt$Dialog$dialog$1$1$1`(o as State<*>, 3)
                )
                val impl1 = composer as ComposerImpl
                // Same emission steps as in the id 9 branch, with the window SimpleStack as the
                // measure policy.
                impl1.startReplaceableGroup(1406149896)
                val o2 = `AndroidPopup_androidKt$SimpleStack$1`.INSTANCE
                impl1.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl1.compoundKeyHash
                val map: PersistentCompositionLocalMap = impl1.currentCompositionLocalScope()
                val impl2 = LayoutKt.modifierMaterializerOf(modifier)
                if (impl1.applier !is Applier<*>) {
                    YieldKt.invalidApplier()
                    throw NullPointerException()
                }
                impl1.startReusableNode()
                if (impl1.inserting) {
                    impl1.createNode(ComposeUiNode.Constructor)
                } else {
                    impl1.useNode()
                }
                Updater.set_impl(impl1, o2, ComposeUiNode.SetMeasurePolicy)
                Updater.set_impl(impl1, map, ComposeUiNode.SetResolvedCompositionLocals)
                val o4 = ComposeUiNode.SetCompositeKeyHash
                if (impl1.inserting || !_Logs.areEqual(impl1.rememberedValue(), compoundKeyHash)) {
                    `_BOUNDARY$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl1, compoundKeyHash, o4)
                }
                `_BOUNDARY$$ExternalSyntheticOutline0`.m(impl1, impl2, impl1, integer2, 2058660585)
                impl.invoke(impl1, integer1)
                impl1.end(false)
                impl1.end(true)
                impl1.end(false)
                impl1.end(false)
            }
            15 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (o1 as DialogNavigator.Destination).content.invoke(o as NavBackStackEntry, composer, integer)
            }
            16 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val entry = o1 as NavBackStackEntry
                val destination: NavDestination = entry.destination
                // The entry's destination is cast to the Compose navigator's destination type, so
                // an entry from any other navigator fails here with a ClassCastException.
                val destination1 = destination as ComposeNavigator.Destination
                val impl = o as AnimatedContentScopeImpl
                val integer3 = 72
                // The content receives the animated content scope from viewportHint together with
                // the entry.
                destination1.content.invoke(impl, entry, composer, integer3)
            }
            17 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // App bar built from the scroll behavior in loadType and the callback in
                // viewportHint.
                _Logs.ArticleTopAppBar(o1 as TopAppBarScrollBehavior, o as Function0<Unit>, composer, 0, 0)
            }
            18 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Icon built from the drawable in loadType, with the string in viewportHint as its
                // second argument.
                TuplesKt.OpenInBrowserIcon(o1 as Drawable, o as String, null, composer, 8, 4)
            }
            19 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Nothing is emitted for an empty string; the button appears only when loadType
                // has at least one character.
                if ((o1 as String).length > 0) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(841934930)
                    val function = o as Function1<Any?, Unit>
                    // The click callback wraps the function from viewportHint and is rebuilt only
                    // when that function instance changes or the slot is empty.
                    val changed = impl.changed(function)
                    var o2 = impl.rememberedValue()
                    if (changed || o2 == companion) {
                        o2 = `NodeCoordinator$updateLayerParameters$1`(1, function)
                        impl.updateRememberedValue(o2)
                    }
                    val function1 = o2 as Function0<Unit>
                    impl.end(false)
                    Room.IconButton(function1, null, false, null, null, `ComposableSingletons$ArticlesListAppbarKt`.lambda_5, impl, 196608, 30)
                }
            }
            20 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The radio button is selected exactly when the two captured sort orders are
                // equal, and its click callback is null.
                RadioButtonKt.RadioButton((o1 as SortOrder) == (o as SortOrder), null, null, false, null, null, composer, 48, 60)
            }
            21 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (o1 as Function2<Composer, Int, Unit>).invoke(composer, integer1)
                val impl = composer as ComposerImpl
                // Remembers a composition-scoped coroutine scope. The canceller is created only
                // when the slot is empty, so later compositions reuse the same scope.
                var o3 = `Motion$$ExternalSyntheticOutline0`.m(impl, 773894976, -492369756)
                if (o3 == companion) {
                    val scope: ContextScope = Updater.createCompositionCoroutineScope(impl)
                    o3 = CompositionScopedCoroutineScopeCanceller(scope)
                    impl.updateRememberedValue(o3)
                }
                impl.end(false)
                val coroutineScope: CoroutineScope = (o3 as CompositionScopedCoroutineScopeCanceller).coroutineScope
                impl.end(false)
                val state = o as DrawerState
                // The back handler exists only while the drawer's current value is Open. Once the
                // drawer leaves that value, the handler leaves composition.
                if (state.anchoredDraggableState.`currentValue$delegate`.value as DrawerValue == DrawerValue.Open) {
                    Room.BackHandler(false, `ArticleListActivity$setContent$1$3$2$1`(coroutineScope, state, 2), impl, 0, 1)
                }
            }
            22 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Snackbar host built from the two captured host states.
                _Contexts.`_access$SnackbarHostWithCustomSnackBar`(o1 as SnackbarHostState, o as UndoUnreadSnackbarHostState, composer, 0)
            }
            23 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val local = CompositionLocalsKt.LocalDensity
                val impl = composer as ComposerImpl
                val o2 = impl.consume(local)
                // Padding follows a pixel value held in state and is converted with the current
                // density; null counts as 0. For example, 48 px at density 2 becomes 24 dp in the
                // last padding argument.
                val state = o1 as MutableState<Float?>
                val density = o2 as Density
                val value = state.value
                val modifier = OffsetKt.`padding_qDBjuR0$default`(
                    companion1, 0.0f, 0.0f, 0.0f,
                    density.toDp_u2uoSUM_2(value ?: 0.0f), 7
                )
                val function = o as Function2<Composer, Int, Unit>
                impl.startReplaceableGroup(733328855)
                // Inline Box with top-start alignment around the content from viewportHint, using
                // the same node emission steps as the popup branches but with a remembered box
                // measure policy.
                val policy: MeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val map: PersistentCompositionLocalMap = impl.currentCompositionLocalScope()
                val impl1 = LayoutKt.modifierMaterializerOf(modifier)
                if (impl.applier !is Applier<*>) {
                    YieldKt.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(ComposeUiNode.Constructor)
                } else {
                    impl.useNode()
                }
                Updater.set_impl(impl, policy, ComposeUiNode.SetMeasurePolicy)
                Updater.set_impl(impl, map, ComposeUiNode.SetResolvedCompositionLocals)
                val o4 = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || !_Logs.areEqual(impl.rememberedValue(), compoundKeyHash)) {
                    `_BOUNDARY$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, o4)
                }
                `_BOUNDARY$$ExternalSyntheticOutline0`.m(impl, impl1, impl, integer2, 2058660585)
                `_Bitmaps$$ExternalSyntheticOutline0`.m(function, impl, integer2, false, true)
                // The two final ends close the node-level group and the box group opened with key
                // 733328855, in that order.
                impl.end(false)
                impl.end(false)
            }
            24 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val feed = o1 as Feed
                // Built-in feeds get a vector icon, checked in order: id 0, starred, published,
                // fresh, then all articles. The first match wins, and any other feed yields null
                // and takes the favicon path below.
                val inventory2: ImageVector? = when {
                    feed.id == 0L -> {
                        val scheme: ColorScheme = AppTheme3.LightColorScheme
                        _Bitmaps.getInventory2()
                    }
                    feed.isStarredFeed() -> {
                        val scheme: ColorScheme = AppTheme3.LightColorScheme
                        _Bitmaps.getStar()
                    }
                    feed.isPublishedFeed() -> {
                        val scheme: ColorScheme = AppTheme3.LightColorScheme
                        _Bitmaps.getCheckBox()
                    }
                    feed.isFreshFeed() -> {
                        val scheme: ColorScheme = AppTheme3.LightColorScheme
                        _Contexts.getLocalCafe()
                    }
                    feed.isAllArticlesFeed() -> {
                        val scheme: ColorScheme = AppTheme3.LightColorScheme
                        _Logs.getFolderOpen()
                    }
                    else -> null
                }
                // The two replaceable groups use separate keys, so a feed switching between a
                // built-in icon and a favicon swaps its slot contents cleanly.
                if (inventory2 != null) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(949210744)
                    IconKt.Icon_ww6aTOc(inventory2, null, null, 0L, impl, 48, 12)
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(949210845)
                    // The favicon URL is null when the feed has none. The same orange feed
                    // drawable fills each painter slot of the async painter, so some image is
                    // always drawn.
                    val favIcon: FeedFavIcon? = (o as FeedWithFavIcon).favIcon
                    val s = favIcon?.url
                    val painter: Painter = _Bitmaps.painterResource(R.drawable.ic_rss_feed_orange, impl)
                    val painter1: Painter = _Bitmaps.painterResource(R.drawable.ic_rss_feed_orange, impl)
                    val painter2: AsyncImagePainter = _Contexts.rememberAsyncImagePainter_MqR_F_0(
                        s, painter,
                        _Bitmaps.painterResource(R.drawable.ic_rss_feed_orange, impl),
                        painter1, impl, 4672
                    )
                    val companion2 = ContentScale.FillBounds
                    // The image is drawn at 24 dp and stretched to fill those bounds.
                    ImageKt.Image(
                        painter2, null, SizeKt.size_3ABfNKs(companion1, 24f), null, companion2, 0.0f, null,
                        impl, 25008, 104
                    )
                    impl.end(false)
                }
            }
            25 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Builds a callback from the presenter and the function in viewportHint, then
                // passes it, with the presenter's activity and install-module view model, to the
                // feed management section.
                val presenter = o1 as FeedsNavigationMenuPresenter
                val installModuleViewModel: InstallModuleViewModel = presenter.installModuleViewModel
                val o2 = `FeedsNavigationMenuPresenter$Content$3`(presenter, o as Function0<Unit>, 2)
                _Contexts.`_access$ManageFeedSection`(72, 0, presenter.activity, composer, installModuleViewModel, o2)
            }
            26 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Sharing screen for the Long id in loadType, with a callback built from the
                // activity in viewportHint.
                _Contexts.SharingToPublishScreen(null, o1 as Long, `Feed$1`(2, o as ShareToPublishArticleActivity), composer, 0, 1)
            }
            else -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Fallback, reached by id 27 and by any id missing from the branches above. It
                // shows a top app bar whose first and third slots are composable lambdas built
                // from the string in loadType and the function in viewportHint.
                AppBarKt.TopAppBar(
                    Updater.composableLambda(composer, 427068823, `TagsListBarKt$TagsListBar$1$1$1$2`(o1 as String, 5)),
                    null,
                    Updater.composableLambda(composer, -446596779, `SettingsActivityKt$SettingsScreen$1$1`(o as Function0<Unit>, 6)),
                    null, null, null, null, composer, 390, 122
                )
            }
        }
    }

    /**
     * Entry point called through Function2; it dispatches on classId. Branches 0, 1, 2 and the
     * composable ids return Unit, ids 4 and 6 return a MeasureResult, and the remaining ids return
     * a Boolean.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val i = classId
        val o2 = viewportHint
        val o3 = loadType
        when (i) {
            0 -> {
                val flow = o as HintHandler.HintFlow
                val flow1 = o1 as HintHandler.HintFlow
                // loadType picks the target: PREPEND writes to the first flow, and any other load
                // type writes to the second. The value is stored even when it is null, but only a
                // non-null hint is emitted, and tryEmit does not suspend, so an emission it
                // rejects is not retried.
                if ((o3 as LoadType) == LoadType.PREPEND) {
                    val hint = o2 as ViewportHint?
                    flow.value = hint
                    if (hint != null) {
                        flow._flow.tryEmit(hint)
                    }
                } else {
                    val hint = o2 as ViewportHint?
                    flow1.value = hint
                    if (hint != null) {
                        flow1._flow.tryEmit(hint)
                    }
                }
                return unit
            }
            1 -> {
                // Feeds the pointer change into the velocity tracker and consumes it, then records
                // the offset's packed Long in the LongRef so the caller can read the latest
                // position.
                val change = o as PointerInputChange
                val packedValue = (o1 as Offset).packedValue
                VelocityTrackerKt.addPointerInputChange(o3 as VelocityTracker, change)
                change.consume()
                (o2 as LongRef).element = packedValue
                return unit
            }
            2 -> {
                // The LongRef in viewportHint is replaced by a ScrollScope here; the FloatRef in
                // loadType holds the value already scrolled to.
                val floatValue = (o as Number).toFloat()
                (o1 as Number).toFloat()
                val ref = o3 as FloatRef
                val element = ref.element
                // Scrolls only by the difference and stores the position actually reached.
                // Example: previous 10, new 25, so scrollBy(15) runs; if it consumes 12, the ref
                // becomes 22.
                ref.element = (o2 as ScrollScope).scrollBy(floatValue - element) + element
                return unit
            }
            // Measure ids are routed with the Constraints unwrapped to its packed Long value.
            4, 6 -> return invoke_0kLqBqw(o as SubcomposeMeasureScope, (o1 as Constraints).value)
            else -> {
                // Ids 3 to 27, except the measure ids 4 and 6, treat the arguments as a Composer
                // and a changed-flags Number.
                if (i == 27) {
                    invoke(o as Composer, (o1 as Number).toInt())
                    return unit
                }
                if (i in 3..26 && i != 4 && i != 6) {
                    invoke(o as Composer, (o1 as Number).toInt())
                    return unit
                }
                // Any other id compares two descriptors with the captured ones in order. The
                // result is true only if the first argument equals loadType and the second equals
                // viewportHint.
                val descriptor = o as DeclarationDescriptor
                val descriptor1 = o1 as DeclarationDescriptor
                return _Logs.areEqual(descriptor, o3 as CallableDescriptor) &&
                    _Logs.areEqual(descriptor1, o2 as CallableDescriptor)
            }
        }
    }

    /**
     * Subcomposition measure for ids 4 and 6; scope is the measuring scope and l is the packed
     * Constraints value.
     */
    fun invoke_0kLqBqw(scope: SubcomposeMeasureScope, l: Long): MeasureResult {
        val i = classId
        val o = viewportHint
        val o1 = loadType
        when (i) {
            4 -> {
                // For id 4, builds a BoxWithConstraintsScopeImpl from the constraints, then
                // subcomposes a new instance with id 3 that carries the content from viewportHint
                // and that scope. The slot id is always Unit, so each measure pass reuses the same
                // subcomposition, and the MeasurePolicy in loadType then measures the resulting
                // measurables.
                val impl = BoxWithConstraintsScopeImpl(scope, l)
                val unit = Unit
                val o2 = `HintHandler$forceSetHint$2`(o as Function3<*, *, *, *>, 3, impl)
                val list = scope.subcompose(unit, ComposableLambdaImpl(o2, true, -1945019079))
                return (o1 as MeasurePolicy).measure_3p2s80s(scope, list, l)
            }
            else -> {
                // Any other id, in practice 6, wraps the scope with the lazy item content factory
                // from loadType and passes the constraints, wrapped again, to the measure lambda
                // in viewportHint.
                val impl = LazyLayoutMeasureScopeImpl(o1 as LazyLayoutItemContentFactory, scope)
                return (o as Function2<Any?, Any?, MeasureResult>).invoke(impl, Constraints(l))
            }
        }
    }
}
