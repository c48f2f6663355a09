package app.categories.home

import androidx.compose.foundation.layout.fillMaxSize
import app.compose.l1_2
import analytics.ScreenTracker
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import callbacks.EventCallback
import callbacks.TextChangeCallback
import app.ui.components2.FilterButtons
import app.ui.components2.SearchFieldComponent
import di.ProviderRegistry
import di.Providers
import filters.FiltersProvider
import host.HostActions
import host.HostLocals
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import productlist.ProductListProvider
import ro.ixnenia.bringo.ma.R
import util.Messages
import app.categories2.CategoryHomeScreenViewState
import x.q0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable

/**
 * Content slot body for the category home screen.
 * Contains: search bar, subcategory row, filter buttons and the product or category list.
 */
class CategoryHomeContent(
    @JvmField val showSearch: Boolean,
    @JvmField val onSearchClick: (Any?) -> Unit,
    @JvmField val screenState: CategoryHomeScreenViewState,
    @JvmField val listState: androidx.compose.foundation.lazy.LazyListState,
    @JvmField val productsState: MutableIntState,
    @JvmField val nodeStates: Map<Any?, Any?>,
    @JvmField val coroutineScope: kotlinx.coroutines.CoroutineScope,
    @JvmField val navController: androidx.navigation.NavBackStackEntry,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        scope: Any?,
        screenParameters: Any?,
        changedArg: Any?,
    ): Any? {
        // Fields are read once into locals, so each use in this pass sees the same screenState
        // snapshot.
        val state = screenState
        val filtersUrl = state.filtersUrl
        val leafCategory = state.leafCategory
        val navArgs = state.navArgs
        val categoriesList = state.categoriesList
        val categoriesNum: Int? = state.categoriesNum
        // screenParameters must be an Composer and changedArg an Int. Any other type throws
        // ClassCastException.
        val composer = screenParameters as Composer
        val changed = changedArg as Int
        val zero: Int = 0
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val modifierCompanion = androidx.compose.ui.Modifier
            val columnModifier = composer.materialize(modifierCompanion)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // If v() is null, h_2.c() is called and an NPE is thrown before any node is emitted.
            // The same guard precedes every node emitted below.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when o() is true or the stored value differs from
            // columnHash. An unchanged hash is not rewritten.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                q0_2.a(columnHash, composer, columnHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, setModifier)
            val empty = androidx.compose.runtime.Composer.Empty
            if (!showSearch) {
                composer.startReplaceGroup(1454269714)
                val searchPadding = modifierCompanion.padding(horizontal = 20.dp)
                val clickChanged = composer.changed(onSearchClick)
                var onClick = composer.rememberedValue()
                // The click action is cached and rebuilt only when onSearchClick changed or the
                // slot still holds the empty marker. Otherwise recompositions reuse the same
                // instance.
                if (clickChanged || onClick === empty) {
                    onClick = SearchClickAction(onSearchClick)
                    composer.updateRememberedValue(onClick)
                }
                val searchModifier = searchPadding.clickable(onClick = onClick as Function0<Unit>)
                val hint = androidx.compose.ui.res.stringResource(R.string.common_search_products, composer)
                var onValueChange = composer.rememberedValue()
                // This callback has no inputs, so it is created once and then kept.
                if (onValueChange === empty) {
                    onValueChange = TextChangeCallback(1)
                    composer.updateRememberedValue(onValueChange)
                }
                val valueChangeHandler = onValueChange as Function1<Any?, Unit>
                val submitChanged = composer.changed(onSearchClick)
                var onSubmit = composer.rememberedValue()
                if (submitChanged || onSubmit === empty) {
                    onSubmit = SearchFieldAction(onSearchClick, 0)
                    composer.updateRememberedValue(onSubmit)
                }
                SearchFieldComponent.show(
                    searchModifier,
                    hint,
                    "",
                    true,
                    false,
                    valueChangeHandler,
                    null,
                    onSubmit as Function0<Unit>,
                    composer,
                    200064,
                    80,
                )
                androidx.compose.foundation.layout.Spacer(modifierCompanion.height(12.dp), composer, 0)
            } else {
                composer.startReplaceGroup(1444882914)
            }
            composer.endReplaceGroup()
            // Everything below the search field requires categoriesNum. When it is null, only the
            // search field, if any, is shown.
            if (categoriesNum != null) {
                composer.startReplaceGroup(1455447249)
                val tabsState = androidx.compose.foundation.lazy.rememberLazyListState()
                val saveableInputs = arrayOf<Any?>()
                var selectionFactory = composer.rememberedValue()
                if (selectionFactory === empty) {
                    selectionFactory = SaveableStateFactory(0)
                    composer.updateRememberedValue(selectionFactory)
                }
                val selection = androidx.compose.runtime.saveable.rememberSaveable(saveableInputs, selectionFactory as Function0<Any?>, composer, 48) as MutableIntState
                // The value is stored once as 1 and never rewritten, so firstIndex is always 1 on
                // every pass.
                var initialIndex = composer.rememberedValue()
                if (initialIndex === empty) {
                    initialIndex = 1
                    composer.updateRememberedValue(initialIndex)
                }
                val firstIndex = (initialIndex as Number).toInt()
                val currentListState = listState
                val currentProductsState = productsState
                if (categoriesList != null && categoriesList.size > 1) {
                    composer.startReplaceGroup(1455621531)
                    // `or`, unlike `||`, evaluates every M/m call on each pass. Switching to `||`
                    // would skip the later calls whenever an earlier one returns true.
                    val effectChanged = composer.changed(currentListState) or composer.changedInstance(state) or
                        composer.changed(currentProductsState) or composer.changed(tabsState)
                    var effect = composer.rememberedValue()
                    if (effectChanged || effect === empty) {
                        effect = CategoryHomeEffects.ScrollSync(
                            currentListState,
                            firstIndex,
                            state,
                            tabsState,
                            currentProductsState,
                            null,
                        )
                        composer.updateRememberedValue(effect)
                    }
                    androidx.compose.runtime.LaunchedEffect(Unit, effect as Function2<Any?, Any?, Any?>, composer, 0)
                } else {
                    composer.startReplaceGroup(1444882914)
                }
                composer.endReplaceGroup()
                val rowModifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = (if (showSearch) 20f else 0f).dp)
                val rowArrangement = androidx.compose.foundation.layout.Arrangement.Start
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowNodeModifier = composer.materialize(rowModifier)
                if (composer.applier == null) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    q0_2.a(rowHash, composer, rowHash, setKeyHash)
                }
                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowNodeModifier, setModifier)
                if (showSearch) {
                    composer.startReplaceGroup(809724510)
                    val buttonModifier = modifierCompanion.padding(end = 10.dp)
                    val buttonChanged = composer.changed(onSearchClick)
                    var onButtonClick = composer.rememberedValue()
                    if (buttonChanged || onButtonClick === empty) {
                        onButtonClick = EventCallback(onSearchClick, 1)
                        composer.updateRememberedValue(onButtonClick)
                    }
                    val buttonHandler = onButtonClick as Function0<Unit>
                    FilterButtons.button(buttonModifier, CategoryHomeSingletons.buttonContent, false, buttonHandler, composer, 438, 0)
                } else {
                    composer.startReplaceGroup(798044268)
                }
                composer.endReplaceGroup()
                val scope = coroutineScope
                // Both branches occupy weight 1 of the row. Either the tab list or an empty spacer
                // fills the free width, so the filters after it end up at the row's end.
                if (categoriesList != null && (!categoriesList.isEmpty() && categoriesList.size > 1)) {
                    composer.startReplaceGroup(810916522)
                    // The weight is fixed at 1. The check and the clamp enforce the weight rules:
                    // it must be greater than 0 and is capped at Float.MAX_VALUE.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val contentPadding: androidx.compose.foundation.layout.PaddingValues
                    if (showSearch) {
                        val none = 0f
                        contentPadding = androidx.compose.foundation.layout.PaddingValues(none.dp, none.dp, none.dp, none.dp)
                    } else {
                        contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 20.dp)
                    }
                    val rowChanged = composer.changedInstance(state) or composer.changed(currentProductsState) or composer.changed(selection) or
                        composer.changedInstance(scope) or composer.changed(currentListState)
                    var rowContent = composer.rememberedValue()
                    if (rowChanged || rowContent === empty) {
                        val content = SubcategoryRowContent(state, selection, scope, currentListState, currentProductsState, firstIndex)
                        composer.updateRememberedValue(content)
                        rowContent = content
                    }
                    androidx.compose.foundation.lazy.LazyRow(
                        element,
                        tabsState,
                        contentPadding,
                        null,
                        centerVertically,
                        null,
                        false,
                        null,
                        rowContent as Function1<Any?, Unit>,
                        composer,
                        196608,
                        472,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(812270881)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    androidx.compose.foundation.layout.Spacer(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer, 0)
                    composer.endReplaceGroup()
                }
                val controller = navController
                if (showSearch) {
                    composer.startReplaceGroup(-1497812917)
                    if (filtersUrl == null) {
                        composer.startReplaceGroup(812439830)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(812439831)
                        val registered = (composer.consume(Providers.localRegistry) as ProviderRegistry).providers[FiltersProvider::class.java]
                        val filtersProvider = registered as? FiltersProvider
                            ?: throw IllegalStateException(Messages.format("Unable to find '", FiltersProvider::class.java, "' provider."))
                        filtersProvider.filterContent(controller, filtersUrl, true, composer).invoke(composer, zero)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.startReplaceGroup(798044268)
                }
                composer.endReplaceGroup()
                composer.endNode()
                // The divider and the below-row filters appear only when the screen is neither
                // discounted nor in showSearch mode. Otherwise a 4-unit spacer replaces the
                // 12-unit one.
                if (!navArgs.isDiscounted && !showSearch) {
                    composer.startReplaceGroup(1459668984)
                    androidx.compose.foundation.layout.Spacer(modifierCompanion.height(12.dp), composer, 0)
                    androidx.compose.material3.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                    if (filtersUrl == null) {
                        composer.startReplaceGroup(1459808731)
                    } else {
                        composer.startReplaceGroup(1459808732)
                        val registered = (composer.consume(Providers.localRegistry) as ProviderRegistry).providers[FiltersProvider::class.java]
                        val filtersProvider = registered as? FiltersProvider
                            ?: throw IllegalStateException(Messages.format("Unable to find '", FiltersProvider::class.java, "' provider."))
                        filtersProvider.filterContent(controller, filtersUrl, false, composer).invoke(composer, zero)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1460086802)
                    androidx.compose.foundation.layout.Spacer(modifierCompanion.height(4.dp), composer, 0)
                    composer.endReplaceGroup()
                }
                androidx.compose.material3.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                composer.startReplaceGroup(1986768403)
                // LinkedHashMap keeps insertion order. vendor_name is added only when it is
                // non-blank, so a blank name is treated the same as a missing one.
                val screenProperties = LinkedHashMap<String, String>()
                var vendorName: String? = navArgs.vendorName
                if (vendorName == null || vendorName.isBlank()) {
                    vendorName = null
                }
                if (vendorName != null) {
                    screenProperties["vendor_name"] = vendorName
                }
                val screenTracker = ScreenTracker
                if (categoriesNum != 0 && categoriesNum != 1) {
                    composer.startReplaceGroup(-261958080)
                    screenTracker.TrackScreen("Sub-Categories", screenProperties, composer, 6, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-261964318)
                    screenTracker.TrackScreen("Products Listing", screenProperties, composer, 6, 0)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                val hostActions = composer.consume(HostLocals.actions) as HostActions
                val states = nodeStates
                // A product list is drawn only when categoriesNum is exactly 0. Any other value
                // shows the category list in the else branch.
                if (categoriesNum == 0) {
                    composer.startReplaceGroup(1461227602)
                    val categoryChanged = composer.changed(leafCategory)
                    var countState = composer.rememberedValue()
                    // The count resets to null whenever leafCategory changes, so a previous
                    // category's item count cannot trigger the empty message for a new one.
                    if (categoryChanged || countState === empty) {
                        countState = androidx.compose.runtime.mutableStateOf(null)
                        composer.updateRememberedValue(countState)
                    }
                    val itemCount = countState as MutableState<Any?>
                    // When the leaf category has no productListType, nothing is drawn beyond the
                    // row and the dividers.
                    val listType = if (leafCategory != null) leafCategory.productListType else null
                    if (listType == null) {
                        composer.startReplaceGroup(1461453715)
                    } else {
                        composer.startReplaceGroup(1461453716)
                        val registered = (composer.consume(Providers.localRegistry) as ProviderRegistry).providers[ProductListProvider::class.java]
                        val productListProvider = registered as? ProductListProvider
                            ?: throw IllegalStateException(Messages.format("Unable to find '", ProductListProvider::class.java, "' provider."))
                        val message = "xxx productListType $listType"
                        println(message)
                        val spacing = 20f
                        val listPadding = androidx.compose.foundation.layout.PaddingValues(top = 12.dp, bottom = spacing.dp)
                        val banner = navArgs.categoryBanner
                        // An empty banner string counts as no banner, so the title header is used
                        // instead.
                        val categoryBanner = if (banner.length == 0) null else banner
                        val header: androidx.compose.runtime.internal.ComposableLambda
                        if (categoryBanner != null) {
                            val bannerHeader = CategoryBannerHeader(categoryBanner)
                            header = androidx.compose.runtime.internal.composableLambdaInstance(-117054652, true, bannerHeader)
                        } else {
                            val titleHeader = CategoryTitleHeader(navArgs, states)
                            header = androidx.compose.runtime.internal.composableLambdaInstance(302984142, true, titleHeader)
                        }
                        // The callback is rebuilt when the count holder, scope, host actions or
                        // screen state change, so it never writes to a stale count holder.
                        val callbackChanged = composer.changed(itemCount) or composer.changedInstance(scope) or composer.changedInstance(hostActions) or composer.changedInstance(state)
                        var productCallback = composer.rememberedValue()
                        if (callbackChanged || productCallback === empty) {
                            productCallback = ProductListCallback(scope, itemCount, hostActions, state)
                            composer.updateRememberedValue(productCallback)
                        }
                        productListProvider.productList(
                            listType,
                            states,
                            listPadding,
                            null,
                            productCallback as Function1<Any?, Unit>,
                            header,
                            composer,
                        ).invoke(composer, zero)
                        // The empty-state message appears only when the callback has reported
                        // exactly 0 items. A null count means nothing has been reported yet, and
                        // nothing extra is drawn.
                        val count = itemCount.value as Int?
                        if (count == null || count != 0) {
                            composer.startReplaceGroup(1393662774)
                        } else {
                            composer.startReplaceGroup(1411894339)
                            // The `!!` cannot fail here, because listType is non-null only when
                            // leafCategory was non-null. The "discounted-history-fav" slug gets
                            // its own empty state, with an image and different text.
                            if (leafCategory!!.details.slug == "discounted-history-fav") {
                                composer.startReplaceGroup(1411988765)
                                val fillMax: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.fillMaxSize()
                                val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                                val boxHash = composer.compoundKeyHash.hashCode()
                                val boxLocals = composer.currentCompositionLocalMap
                                val boxModifier = composer.materialize(fillMax)
                                if (composer.applier == null) {
                                    androidx.compose.runtime.invalidApplier()
                                    throw NullPointerException()
                                }
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory)
                                } else {
                                    composer.useNode()
                                }
                                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocalMap)
                                if (composer.inserting || composer.rememberedValue() != boxHash) {
                                    q0_2.a(boxHash, composer, boxHash, setKeyHash)
                                }
                                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxModifier, setModifier)
                                val emptyColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.CenterHorizontally, composer, 54)
                                val emptyColumnHash = composer.compoundKeyHash.hashCode()
                                val emptyColumnLocals = composer.currentCompositionLocalMap
                                val emptyColumnModifier = composer.materialize(modifierCompanion)
                                if (composer.applier == null) {
                                    androidx.compose.runtime.invalidApplier()
                                    throw NullPointerException()
                                }
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory)
                                } else {
                                    composer.useNode()
                                }
                                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(emptyColumnPolicy, setMeasurePolicy)
                                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(emptyColumnLocals, setLocalMap)
                                if (composer.inserting || composer.rememberedValue() != emptyColumnHash) {
                                    q0_2.a(emptyColumnHash, composer, emptyColumnHash, setKeyHash)
                                }
                                Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(emptyColumnModifier, setModifier)
                                val imageModifier = modifierCompanion.width(200.dp)
                                l1_2.a(
                                    r9.u_2.a(R.drawable.categories_empty_list, composer),
                                    null,
                                    imageModifier,
                                    null,
                                    null,
                                    0.0f,
                                    null,
                                    composer,
                                    432,
                                    120,
                                )
                                val textModifier = androidx.compose.foundation.layout.g_2.v(
                                    modifierCompanion.padding(spacing.dp),
                                    0.0f,
                                    300f,
                                    1,
                                )
                                androidx.compose.material3.Text(
                                    androidx.compose.ui.res.stringResource(R.string.categories_user_special_empty_product_list, composer),
                                    textModifier, 0L, 0L, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, null,
                                    composer, 48, 0, 261116,
                                )
                                // These close the empty-state column and then the box, in reverse
                                // order of opening.
                                composer.endNode()
                                composer.endNode()
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(1413390554)
                                val textModifier = modifierCompanion.padding(spacing.dp)
                                val emptyText = androidx.compose.ui.res.stringResource(R.string.categories_empty_product_list, composer)
                                val bodyStyle = (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyLarge
                                androidx.compose.material3.Text(
                                    emptyText, textModifier, 0L, 0L, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle,
                                    composer, 48, 0, 130044,
                                )
                                composer.endReplaceGroup()
                            }
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1466959998)
                    val listModifier = modifierCompanion.fillMaxWidth(1.0f)
                    val listPadding = androidx.compose.foundation.layout.PaddingValues(bottom = 20.dp)
                    // The list content is rebuilt when the state, the node states or onSearchClick
                    // change.
                    val listChanged = composer.changedInstance(state) or composer.changedInstance(states) or composer.changed(onSearchClick)
                    var listContent = composer.rememberedValue()
                    if (listChanged || listContent === empty) {
                        listContent = CategoryListContent(state, states, onSearchClick)
                        composer.updateRememberedValue(listContent)
                    }
                    androidx.compose.foundation.lazy.LazyColumn(
                        listModifier,
                        currentListState,
                        listPadding,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        listContent as Function1<Any?, Unit>,
                        composer,
                        390,
                        504,
                    )
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(1444882914)
            }
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
