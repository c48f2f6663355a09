/*
 * Builds the category home screen body as one column: a tap-to-search field, then, once a category
 * count is known, a subcategory tab row with filters, screen tracking, and either a product list
 * or a category list. All data comes from the screenState snapshot and the list, products and node
 * states given at construction. showSearch chooses between two layouts. When it is false, the
 * search field sits on top and filters go below the row, unless the category is discounted. When
 * it is true, a filter button and the filters sit inside the row. Callbacks and effects are
 * rebuilt only when a value they capture changes; otherwise the object read back from the composer
 * is reused.
 */
package app.categories.home

import app.compose.l1_2
import analytics.ScreenTracker
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.a_2
import callbacks.EventCallback
import callbacks.TextChangeCallback
import app.ui.components2.FilterButtons
import app.ui.components2.SearchFieldComponent
import di.ProviderRegistry
import di.Providers
import filters.FiltersProvider
import g0.d2_2
import g0.l2_2
import g0.s2_2
import app.ui.support.bm_2
import app.ui.support.dm_2
import app.ui.support.q6_2
import app.ui.support.yk_2
import host.HostActions
import host.HostLocals
import n1.f4_2
import n1.s1_2
import n1.t0_2
import n1.u1_2
import productlist.ProductListProvider
import ro.ixnenia.bringo.ma.R
import ui.ComposableLambda3
import util.Messages
import app.categories2.CategoryHomeScreenViewState
import x.q0_2

/**
 * Content slot body for the category home screen.
 * Contains: search bar, subcategory row, filter buttons and the product or category list.
 */
class CategoryHomeContent(
    @JvmField val showSearch: Boolean,
    @JvmField val onSearchClick: (Any?) -> Unit,
    @JvmField val screenState: CategoryHomeScreenViewState,
    @JvmField val listState: i0.k0_2,
    @JvmField val productsState: s1_2,
    @JvmField val nodeStates: Map<Any?, Any?>,
    @JvmField val coroutineScope: jx.m0_2,
    @JvmField val navController: androidx.navigation.d_2,
) : ComposableLambda3 {

    /**
     * Takes the composer and the changed flags as untyped arguments and casts them. It reads every
     * piece of screen data from one screenState snapshot, so a single pass never mixes values from
     * two states. It returns Unit.
     */
    override fun invoke(
        scope: Any?,
        screenParameters: Any?,
        changedArg: Any?,
    ): Any? {
        // Copies the fields once into locals, so every branch below tests the same filtersUrl,
        // leafCategory, navArgs, categoriesList and categoriesNum.
        val state = screenState
        val filtersUrl = state.filtersUrl
        val leafCategory = state.leafCategory
        val navArgs = state.navArgs
        val categoriesList = state.categoriesList
        // categoriesNum drives the main choice. When it is null, only the search field is drawn.
        // When it is 0, the product list is shown. Any other value shows the category list.
        val categoriesNum: Int? = state.categoriesNum
        val composer = screenParameters as a_2
        val changed = changedArg as Int
        // Passed as the flags argument to every provider lambda invoked below.
        val zero: Int = 0
        // When E returns false, none of the content is emitted and only y is called, in the final
        // else branch.
        if (composer.E(changed and 1, (changed and 0x11) != 16)) {
            // The column setup below (policy, hash, locals, modifier, node factory and setters) is
            // repeated for the row and for the empty-state box and column, each with its own
            // policy and modifier.
            val columnPolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.m, composer, 0)
            val columnHash = composer.z().hashCode()
            val columnLocals = composer.C()
            val modifierCompanion = androidx.compose.ui.e_2.a_2.b
            val columnModifier = androidx.compose.ui.c_2.c(composer, modifierCompanion)
            val nodeFactory = z2.e_2.a_2.b_6
            // A null result from v() is fatal: n1.h_2.c runs and a NullPointerException is thrown
            // before any node is created.
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(nodeFactory)
            } else {
                composer.D()
            }
            val setMeasurePolicy = z2.e_2.a_2.g_4
            f4_2.a(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = z2.e_2.a_2.f_4
            f4_2.a(composer, columnLocals, setLocalMap)
            val setKeyHash = z2.e_2.a_2.j
            // q0_2.a receives the column hash only when o() is true or when the value read through
            // h() differs from that hash.
            if (composer.o() || composer.h() != columnHash) {
                q0_2.a(columnHash, composer, columnHash, setKeyHash)
            }
            val setModifier = z2.e_2.a_2.d_4
            f4_2.a(composer, columnModifier, setModifier)
            // Sentinel for the lazy values below. When h() returns this exact object (an identity
            // check), nothing usable is stored yet, so a new value is built and passed to G.
            val empty = androidx.compose.runtime.a_2.a_3.a
            // The search field appears only when showSearch is false. In the other layout, search
            // is reached through the filter button inside the row.
            if (!showSearch) {
                composer.N(1454269714)
                val searchPadding = androidx.compose.foundation.layout.f_2.h(modifierCompanion, 20f, 0.0f, 2)
                // SearchClickAction is rebuilt when onSearchClick changes, so a tap always reaches
                // the current callback rather than one captured on an earlier pass.
                val clickChanged = composer.M(onSearchClick)
                var onClick = composer.h()
                if (clickChanged || onClick === empty) {
                    onClick = SearchClickAction(onSearchClick)
                    composer.G(onClick)
                }
                // The field's whole area is clickable through the onClick action, with 20 units of
                // horizontal padding on modifierCompanion.
                val searchModifier = androidx.compose.foundation.b_2.d(
                    15,
                    searchPadding,
                    null,
                    onClick as Function0<Unit>,
                    false,
                )
                val hint = f3.e_2.c(R.string.common_search_products, composer)
                // TextChangeCallback(1) captures no constructor parameter, so it is built once and
                // never rebuilt for a changed input.
                var onValueChange = composer.h()
                if (onValueChange === empty) {
                    onValueChange = TextChangeCallback(1)
                    composer.G(onValueChange)
                }
                val valueChangeHandler = onValueChange as Function1<Any?, Unit>
                val submitChanged = composer.M(onSearchClick)
                var onSubmit = composer.h()
                if (submitChanged || onSubmit === empty) {
                    // Submitting the field also routes to onSearchClick, through SearchFieldAction
                    // with mode 0.
                    onSubmit = SearchFieldAction(onSearchClick, 0)
                    composer.G(onSubmit)
                }
                // The field always shows the empty string as its text and the
                // common_search_products hint; typing goes to the fixed TextChangeCallback.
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
                // Leaves a 12-unit gap between the search field and the row below it.
                s2_2.a(composer, androidx.compose.foundation.layout.g_2.g(modifierCompanion, 12f))
            } else {
                // With no search field, this branch calls N with its own key and nothing else.
                // Both branches end at the shared F that follows.
                composer.N(1444882914)
            }
            composer.F()
            // Everything below needs a known category count. A null categoriesNum leaves only the
            // search field, or nothing at all when showSearch is true.
            if (categoriesNum != null) {
                composer.N(1455447249)
                // tabsState is passed both to the scroll-sync effect and to the horizontal list,
                // which ties the tab row to the main list's scroll position.
                val tabsState = i0.q0_2.a(0, 3, composer)
                val saveableInputs = arrayOf<Any?>()
                var selectionFactory = composer.h()
                if (selectionFactory === empty) {
                    selectionFactory = SaveableStateFactory(0)
                    composer.G(selectionFactory)
                }
                // selection is built by SaveableStateFactory(0) with no inputs, so nothing here
                // causes it to be rebuilt. SubcategoryRowContent receives it as the shared
                // selected-tab state.
                val selection = w1.g_2.b(saveableInputs, selectionFactory as Function0<Any?>, composer, 48) as s1_2
                // The stored index is set to 1 on the first pass and reused afterwards, so
                // firstIndex is 1 on every pass. The effect and the row content both get this
                // value.
                var initialIndex = composer.h()
                if (initialIndex === empty) {
                    initialIndex = 1
                    composer.G(initialIndex)
                }
                val firstIndex = (initialIndex as Number).toInt()
                val currentListState = listState
                val currentProductsState = productsState
                // Scroll syncing is set up only when there are at least two subcategories. A null
                // list or a list of one skips it.
                if (categoriesList != null && categoriesList.size > 1) {
                    composer.N(1455621531)
                    // The effect is rebuilt if listState, state, productsState or tabsState
                    // changes. The key passed to t0_2.d is the constant Unit.
                    val effectChanged = composer.M(currentListState) or composer.m(state) or
                        composer.M(currentProductsState) or composer.M(tabsState)
                    var effect = composer.h()
                    if (effectChanged || effect === empty) {
                        effect = CategoryHomeEffects.ScrollSync(
                            currentListState,
                            firstIndex,
                            state,
                            tabsState,
                            currentProductsState,
                            null,
                        )
                        composer.G(effect)
                    }
                    t0_2.d(composer, Unit, effect as Function2<Any?, Any?, Any?>)
                } else {
                    composer.N(1444882914)
                }
                composer.F()
                // The row fills the full width. It gets 20 units of horizontal padding only when
                // showSearch is true; otherwise the tab list's contentPadding supplies the 20
                // units.
                val rowModifier = androidx.compose.foundation.layout.f_2.h(
                    androidx.compose.foundation.layout.g_2.e(modifierCompanion, 1.0f),
                    if (showSearch) 20f else 0f,
                    0.0f,
                    2,
                )
                val rowArrangement = g0.e_2.a
                val centerVertically = z1.c_2.a_2.k
                val rowPolicy = l2_2.a(rowArrangement, centerVertically, composer, 48)
                val rowHash = composer.z().hashCode()
                val rowLocals = composer.C()
                val rowNodeModifier = androidx.compose.ui.c_2.c(composer, rowModifier)
                if (composer.v() == null) {
                    n1.h_2.c()
                    throw NullPointerException()
                }
                composer.t()
                if (composer.o()) {
                    composer.w(nodeFactory)
                } else {
                    composer.D()
                }
                f4_2.a(composer, rowPolicy, setMeasurePolicy)
                f4_2.a(composer, rowLocals, setLocalMap)
                if (composer.o() || composer.h() != rowHash) {
                    q0_2.a(rowHash, composer, rowHash, setKeyHash)
                }
                f4_2.a(composer, rowNodeModifier, setModifier)
                // In the search layout, the row starts with a filter button. Its click goes
                // through EventCallback to onSearchClick, and the callback is rebuilt when
                // onSearchClick changes.
                if (showSearch) {
                    composer.N(809724510)
                    val buttonModifier = androidx.compose.foundation.layout.f_2.j(modifierCompanion, 0.0f, 0.0f, 10f, 0.0f, 11)
                    val buttonChanged = composer.M(onSearchClick)
                    var onButtonClick = composer.h()
                    if (buttonChanged || onButtonClick === empty) {
                        onButtonClick = EventCallback(onSearchClick, 1)
                        composer.G(onButtonClick)
                    }
                    val buttonHandler = onButtonClick as Function0<Unit>
                    FilterButtons.button(buttonModifier, CategoryHomeSingletons.buttonContent, false, buttonHandler, composer, 438, 0)
                } else {
                    composer.N(798044268)
                }
                composer.F()
                val scope = coroutineScope
                // isEmpty adds nothing to size > 1 here. The condition matches the one for the
                // scroll-sync effect, so the tabs and their effect appear together.
                if (categoriesList != null && (!categoriesList.isEmpty() && categoriesList.size > 1)) {
                    composer.N(810916522)
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The tab list takes weight 1.0 of the row's remaining width, with fill set to
                    // true. The same weight is given to the spacer in the else branch, so the
                    // filter content stays at the trailing edge either way.
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val contentPadding: d2_2
                    // Example: with showSearch true, the row already has 20 units of padding, so
                    // the list padding is zero. With it false, the list adds 20 units horizontally
                    // instead.
                    if (showSearch) {
                        val none = 0f
                        contentPadding = d2_2(none, none, none, none)
                    } else {
                        contentPadding = androidx.compose.foundation.layout.f_2.a(20f, 0.0f, 2)
                    }
                    // SubcategoryRowContent captures state, selection, scope, listState,
                    // productsState and firstIndex. It is rebuilt when any of the first five
                    // changes.
                    val rowChanged = composer.m(state) or composer.M(currentProductsState) or composer.M(selection) or
                        composer.m(scope) or composer.M(currentListState)
                    var rowContent = composer.h()
                    if (rowChanged || rowContent === empty) {
                        val content = SubcategoryRowContent(state, selection, scope, currentListState, currentProductsState, firstIndex)
                        composer.G(content)
                        rowContent = content
                    }
                    i0.d_2.b(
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
                    composer.F()
                } else {
                    composer.N(812270881)
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // With fewer than two subcategories, an empty weighted spacer takes the row's
                    // width instead of tabs.
                    s2_2.a(composer, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                    composer.F()
                }
                val controller = navController
                if (showSearch) {
                    composer.N(-1497812917)
                    // In the search layout, filters are drawn inline in the row, with true as the
                    // third argument, but only when filtersUrl is set. A missing FiltersProvider
                    // in the registry throws IllegalStateException.
                    if (filtersUrl == null) {
                        composer.N(812439830)
                        composer.F()
                    } else {
                        composer.N(812439831)
                        val registered = (composer.P(Providers.localRegistry) as ProviderRegistry).providers[FiltersProvider::class.java]
                        val filtersProvider = registered as? FiltersProvider
                            ?: throw IllegalStateException(Messages.format("Unable to find '", FiltersProvider::class.java, "' provider."))
                        filtersProvider.filterContent(controller, filtersUrl, true, composer).invoke(composer, zero)
                        composer.F()
                    }
                } else {
                    composer.N(798044268)
                }
                composer.F()
                composer.L()
                // The spacer and filters below come after the row. They are added only when the
                // category is not discounted and the search field layout is active.
                if (!navArgs.isDiscounted && !showSearch) {
                    composer.N(1459668984)
                    s2_2.a(composer, androidx.compose.foundation.layout.g_2.g(modifierCompanion, 12f))
                    q6_2.a(null, 0.0f, 0L, composer, 0, 7)
                    if (filtersUrl == null) {
                        composer.N(1459808731)
                    } else {
                        composer.N(1459808732)
                        val registered = (composer.P(Providers.localRegistry) as ProviderRegistry).providers[FiltersProvider::class.java]
                        val filtersProvider = registered as? FiltersProvider
                            ?: throw IllegalStateException(Messages.format("Unable to find '", FiltersProvider::class.java, "' provider."))
                        // The same provider lookup as the inline case, but here false is passed,
                        // so the filters draw below the row rather than inside it.
                        filtersProvider.filterContent(controller, filtersUrl, false, composer).invoke(composer, zero)
                    }
                    composer.F()
                    composer.F()
                } else {
                    // Discounted categories and the search layout get only a 4-unit gap here,
                    // instead of 12 units plus filters.
                    composer.N(1460086802)
                    s2_2.a(composer, androidx.compose.foundation.layout.g_2.g(modifierCompanion, 4f))
                    composer.F()
                }
                q6_2.a(null, 0.0f, 0L, composer, 0, 7)
                composer.N(1986768403)
                // The tracking properties hold vendor_name only when navArgs has a non-blank
                // vendor name. Otherwise an empty map is sent.
                val screenProperties = LinkedHashMap<String, String>()
                var vendorName: String? = navArgs.vendorName
                if (vendorName == null || vendorName.isBlank()) {
                    vendorName = null
                }
                if (vendorName != null) {
                    screenProperties["vendor_name"] = vendorName
                }
                val screenTracker = ScreenTracker
                // categoriesNum is non-null at this point. Example: 3 tracks "Sub-Categories",
                // while 0 or 1 tracks "Products Listing".
                if (categoriesNum != 0 && categoriesNum != 1) {
                    composer.N(-261958080)
                    screenTracker.track("Sub-Categories", screenProperties, composer, 6, 0)
                    composer.F()
                } else {
                    composer.N(-261964318)
                    screenTracker.track("Products Listing", screenProperties, composer, 6, 0)
                    composer.F()
                }
                composer.F()
                val hostActions = composer.P(HostLocals.actions) as HostActions
                val states = nodeStates
                // Only a count of 0 shows products. Any other non-null count, including 1, shows
                // the category list below.
                if (categoriesNum == 0) {
                    composer.N(1461227602)
                    // countState starts at null and is recreated whenever leafCategory changes, so
                    // a new category starts with no count. It is passed to ProductListCallback,
                    // and its value decides the empty state below.
                    val categoryChanged = composer.M(leafCategory)
                    var countState = composer.h()
                    if (categoryChanged || countState === empty) {
                        countState = androidx.compose.runtime.l_2.g(null)
                        composer.G(countState)
                    }
                    val itemCount = countState as u1_2
                    // If there is no leaf category, or it has no productListType, nothing is drawn
                    // in this branch.
                    val listType = if (leafCategory != null) leafCategory.productListType else null
                    if (listType == null) {
                        composer.N(1461453715)
                    } else {
                        composer.N(1461453716)
                        // A missing ProductListProvider in the registry throws
                        // IllegalStateException, naming the class.
                        val registered = (composer.P(Providers.localRegistry) as ProviderRegistry).providers[ProductListProvider::class.java]
                        val productListProvider = registered as? ProductListProvider
                            ?: throw IllegalStateException(Messages.format("Unable to find '", ProductListProvider::class.java, "' provider."))
                        val message = "xxx productListType $listType"
                        println(message)
                        val spacing = 20f
                        val listPadding = androidx.compose.foundation.layout.f_2.b(0.0f, 12f, 0.0f, spacing, 5)
                        val banner = navArgs.categoryBanner
                        // An empty categoryBanner string becomes null, so the title header built
                        // from navArgs and nodeStates is used. Any non-empty banner gets the
                        // banner header instead.
                        val categoryBanner = if (banner.length == 0) null else banner
                        val header: v1.i_2
                        if (categoryBanner != null) {
                            val bannerHeader = CategoryBannerHeader(categoryBanner)
                            header = v1.i_2(-117054652, true, bannerHeader)
                        } else {
                            val titleHeader = CategoryTitleHeader(navArgs, states)
                            header = v1.i_2(302984142, true, titleHeader)
                        }
                        // ProductListCallback captures scope, itemCount, hostActions and state. It
                        // is rebuilt when any of them changes.
                        val callbackChanged = composer.M(itemCount) or composer.m(scope) or composer.m(hostActions) or composer.m(state)
                        var productCallback = composer.h()
                        if (callbackChanged || productCallback === empty) {
                            productCallback = ProductListCallback(scope, itemCount, hostActions, state)
                            composer.G(productCallback)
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
                        // The empty state shows only when the count is exactly 0. Null, meaning
                        // not yet set, and positive counts both skip it.
                        val count = itemCount.value as Int?
                        if (count == null || count != 0) {
                            composer.N(1393662774)
                        } else {
                            composer.N(1411894339)
                            // The !! cannot fail here, because listType was read from leafCategory
                            // and is non-null. The "discounted-history-fav" slug gets an
                            // image-and-text empty state; other slugs get plain text.
                            if (leafCategory!!.details.slug == "discounted-history-fav") {
                                composer.N(1411988765)
                                val fillMax: FillElement = androidx.compose.foundation.layout.g_2.c
                                // The empty state fills the screen with a box that holds a column
                                // of the 200-unit image and the special empty-list text.
                                val boxPolicy = g0.k_2.d(z1.c_2.a_2.e, false)
                                val boxHash = composer.z().hashCode()
                                val boxLocals = composer.C()
                                val boxModifier = androidx.compose.ui.c_2.c(composer, fillMax)
                                if (composer.v() == null) {
                                    n1.h_2.c()
                                    throw NullPointerException()
                                }
                                composer.t()
                                if (composer.o()) {
                                    composer.w(nodeFactory)
                                } else {
                                    composer.D()
                                }
                                f4_2.a(composer, boxPolicy, setMeasurePolicy)
                                f4_2.a(composer, boxLocals, setLocalMap)
                                if (composer.o() || composer.h() != boxHash) {
                                    q0_2.a(boxHash, composer, boxHash, setKeyHash)
                                }
                                f4_2.a(composer, boxModifier, setModifier)
                                val emptyColumnPolicy = g0.v_2.a(g0.e_2.e, z1.c_2.a_2.n, composer, 54)
                                val emptyColumnHash = composer.z().hashCode()
                                val emptyColumnLocals = composer.C()
                                val emptyColumnModifier = androidx.compose.ui.c_2.c(composer, modifierCompanion)
                                if (composer.v() == null) {
                                    n1.h_2.c()
                                    throw NullPointerException()
                                }
                                composer.t()
                                if (composer.o()) {
                                    composer.w(nodeFactory)
                                } else {
                                    composer.D()
                                }
                                f4_2.a(composer, emptyColumnPolicy, setMeasurePolicy)
                                f4_2.a(composer, emptyColumnLocals, setLocalMap)
                                if (composer.o() || composer.h() != emptyColumnHash) {
                                    q0_2.a(emptyColumnHash, composer, emptyColumnHash, setKeyHash)
                                }
                                f4_2.a(composer, emptyColumnModifier, setModifier)
                                val imageModifier = androidx.compose.foundation.layout.g_2.t(modifierCompanion, 200f)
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
                                    androidx.compose.foundation.layout.f_2.f(modifierCompanion, spacing),
                                    0.0f,
                                    300f,
                                    1,
                                )
                                // The text is aligned by v3.h_2(3) and padded by spacing (20
                                // units) on each side. No style is passed, unlike the generic
                                // message.
                                yk_2.b(
                                    f3.e_2.c(R.string.categories_user_special_empty_product_list, composer),
                                    textModifier, 0L, 0L, null, 0L, null, v3.h_2(3), 0L, 0, false, 0, 0, null, null,
                                    composer, 48, 0, 261116,
                                )
                                composer.L()
                                composer.L()
                                composer.F()
                            } else {
                                composer.N(1413390554)
                                val textModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, spacing)
                                val emptyText = f3.e_2.c(R.string.categories_empty_product_list, composer)
                                // Only the generic empty message reads its text style from the
                                // bm_2 value stored under dm_2.a.
                                val bodyStyle = (composer.P(dm_2.a) as bm_2).j
                                yk_2.b(
                                    emptyText, textModifier, 0L, 0L, null, 0L, null, v3.h_2(3), 0L, 0, false, 0, 0, null, bodyStyle,
                                    composer, 48, 0, 130044,
                                )
                                composer.F()
                            }
                        }
                        composer.F()
                    }
                    composer.F()
                    composer.F()
                } else {
                    // The category list takes the full width and uses the listState given at
                    // construction. It is the same state that the scroll-sync effect and the
                    // subcategory tabs use.
                    composer.N(1466959998)
                    val listModifier = androidx.compose.foundation.layout.g_2.e(modifierCompanion, 1.0f)
                    val listPadding = androidx.compose.foundation.layout.f_2.b(0.0f, 0.0f, 0.0f, 20f, 7)
                    // CategoryListContent captures state, nodeStates and onSearchClick, and is
                    // rebuilt when any of them changes.
                    val listChanged = composer.m(state) or composer.m(states) or composer.M(onSearchClick)
                    var listContent = composer.h()
                    if (listChanged || listContent === empty) {
                        listContent = CategoryListContent(state, states, onSearchClick)
                        composer.G(listContent)
                    }
                    i0.d_2.a(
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
                    composer.F()
                }
            } else {
                // With no category count, this branch only calls N with a key. The F after it
                // closes both branches alike.
                composer.N(1444882914)
            }
            composer.F()
            composer.L()
        } else {
            // Reached when E returned false at the top. No content is emitted on this pass.
            composer.y()
        }
        return Unit
    }
}
