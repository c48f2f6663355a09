/*
 * Renders one campaign row of a lazy list and ties a product-loading job to the row's visibility.
 * renderRow gets the item scope, index, composer and change flags, then draws the campaign image
 * card. Across renders it keeps a CampaignHorizontalListNavigation click handler and a
 * VisibleItemIndexCheck probe. Jobs are kept in the shared $loadingJobs map, keyed by campaign id.
 * An entry is added when the row is visible and has no entry, and removed when the row is hidden
 * and f() on that job is true.
 */
package app.campaign.ui;

import androidx.compose.runtime.a_2;
import app.analytics.Analytics;
import app.recycler.RowContentRenderer;
import app.ui.panel.SectionKt;
import campaign.mapper.Campaign;
import app.lazylist.k0_2;
import image.ImageBo;
import java.util.List;
import java.util.Map;
import timeout.m0_2;
import timeout.z1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n1.b4_2;

public final class CampaignRowRenderer implements RowContentRenderer {
    public final List $campaigns;
    public final Function1 $onItemClick;
    public final float $imageHeight;
    public final boolean $showProducts;
    public final Function1 $shouldShowProducts;
    public final k0_2 $lazyListState;
    public final Map $loadingJobs;
    public final m0_2 $scope;
    public final Analytics $analytics;
    public final Function1 $onProductsLoaded;

    public CampaignRowRenderer(List list, Function1 function1, float f, boolean z, Function1 function12, k0_2 lazyListState, Map map, m0_2 coroutineScope, Analytics analytics, Function1 function13) {
        this.$campaigns = list;
        this.$onItemClick = function1;
        this.$imageHeight = f;
        this.$showProducts = z;
        this.$shouldShowProducts = function12;
        this.$lazyListState = lazyListState;
        this.$loadingJobs = map;
        this.$scope = coroutineScope;
        this.$analytics = analytics;
        this.$onProductsLoaded = function13;
    }

    @Override
    public final Object renderRow(Object obj, Object obj2, Object obj3, Object obj4) {
        i0.e_2 itemScope = (i0.e_2) obj;
        int itemIndex = ((Number) obj2).intValue();
        a_2 $composer = (a_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int dirty;
        // If the incoming flags have no bits of mask 6, 4 or 2 is added according to M(itemScope).
        // If they have such bits, the incoming flags are kept as they are.
        if ((changedFlags & 6) == 0) {
            dirty = ($composer.M(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Same step for the index bits, mask 0x30: 32 is added when j(itemIndex) is true, else 16.
        if ((changedFlags & 0x30) == 0) {
            dirty |= $composer.j(itemIndex) ? 32 : 16;
        }
        // The second argument is false only when bits 0x80, 0x10 and 0x02 are set and 0x01 is
        // clear, e.g. dirty 0x92 gives 0x92 & 0x93 = 146.
        if ($composer.E(dirty & 1, (dirty & 0x93) != 146)) {
            Campaign campaign = (Campaign) this.$campaigns.get(itemIndex);
            $composer.N(-288014118);
            $composer.N(-979097179);
            Function1 onItemClick = this.$onItemClick;
            boolean clickChanged = $composer.M(onItemClick) | $composer.m(campaign);
            // indexFlags feeds three index-changed tests. Index bits 32 give 0x20 ^ 0x30 = 16, and
            // (dirty & 0x30) == 32 holds. Index bits 16 give 32, which is not above 32, so the
            // test is false. Only a value above 32, as from bit 0x40, leads to a call of
            // j(itemIndex).
            int indexFlags = dirty & 0x70 ^ 0x30;
            boolean clickInvalid = clickChanged | (indexFlags > 32 && $composer.j(itemIndex) || (dirty & 0x30) == 32);
            Object clickHandler = $composer.h();
            Object empty = a_2.a_3.a;
            // A new handler is made when the callback, campaign or index changed, or when h()
            // returned the a_2.a_3.a marker. Otherwise the stored instance is reused.
            if (clickInvalid || clickHandler == empty) {
                clickHandler = new CampaignHorizontalListNavigation(onItemClick, campaign, itemIndex);
                $composer.G(clickHandler);
            }
            Function0 onClick = (Function0) clickHandler;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.t(androidx.compose.foundation.b_2.d(15,
                    androidx.compose.ui.e_2.a_2.b, null, onClick, false), this.$imageHeight);
            String title = campaign.title;
            long campaignId = campaign.id;
            ImageBo largeImage = campaign.image;
            // A missing image or thumbnail gives a null URL for that slot.
            String largeImageUrl = largeImage != null ? largeImage.buildUrl("cache/sylius_large/") : null;
            ImageBo mediumImage = campaign.thumbnail;
            SectionKt.CampaignImageCard(modifier, largeImageUrl, title, mediumImage != null ? mediumImage.buildUrl("cache/sylius_medium/") : null, $composer, 0);
            // The per-campaign predicate is only called when $showProducts is true.
            if (this.$showProducts && (Boolean) this.$shouldShowProducts.invoke(campaign)) {
                k0_2 lazyListState = this.$lazyListState;
                boolean visibilityInvalid = $composer.M(lazyListState) | (indexFlags > 32 && $composer.j(itemIndex) || (dirty & 0x30) == 32);
                Object visibilityCheck = $composer.h();
                if (visibilityInvalid || visibilityCheck == empty) {
                    visibilityCheck = new VisibleItemIndexCheck(lazyListState, itemIndex);
                    $composer.G(visibilityCheck);
                }
                // isVisible starts from Boolean.FALSE, so a row counts as hidden until the check
                // finds its index.
                b4_2 isVisible = androidx.compose.runtime.l_2.a(androidx.compose.runtime.l_2.j((Function0) visibilityCheck), Boolean.FALSE,
                        null, $composer, 48, 2);
                Long key = campaignId;
                Map loadingJobs = this.$loadingJobs;
                // Two rows with the same campaign id share one map entry, so only one of them
                // starts a load while that entry exists.
                boolean alreadyLoading = loadingJobs.containsKey(key);
                // Start loading the campaign's products once its row becomes visible
                if ((Boolean) isVisible.getValue() && !alreadyLoading) {
                    $composer.N(-71563088);
                    Long jobKey = campaignId;
                    boolean analyticsChanged = $composer.m(this.$analytics) | $composer.m(campaign);
                    boolean taskInvalid = (indexFlags > 32 && $composer.j(itemIndex) || (dirty & 0x30) == 32) | analyticsChanged | $composer.M(this.$onProductsLoaded);
                    Object task = $composer.h();
                    if (taskInvalid || task == empty) {
                        Function1 onProductsLoaded = this.$onProductsLoaded;
                        Analytics analytics = this.$analytics;
                        task = new LoadCampaignProducts(analytics, onProductsLoaded, campaign, itemIndex, null);
                        $composer.G(task);
                    }
                    Function2 block = (Function2) task;
                    // Storing the result under the id keeps later renders from starting a second
                    // load while the row stays visible.
                    loadingJobs.put(jobKey, jx.i_2.c(this.$scope, null, null, block, 3));
                } else {
                    // Each branch makes one N call, matched by the F call after it.
                    $composer.N(-79127367);
                }
                $composer.F();
                // Cancel a still running load when the row scrolls out of view
                if (!(Boolean) isVisible.getValue()) {
                    z1_2 job = (z1_2) loadingJobs.get(campaignId);
                    // Removal happens only when f() is true. An entry failing that test stays in
                    // the map, and containsKey then keeps blocking a new load for that campaign.
                    if (job != null && job.f()) {
                        z1_2 runningJob = (z1_2) loadingJobs.get(campaignId);
                        if (runningJob != null) {
                            runningJob.m(null);
                        }
                        // Removing the key lets the next visible render start a fresh load.
                        loadingJobs.remove(Long.valueOf(campaignId));
                    }
                }
            }
            // These two F calls match the two N calls made after the campaign lookup.
            $composer.F();
            $composer.F();
        } else {
            $composer.y();
        }
        return Unit.INSTANCE;
    }
}
