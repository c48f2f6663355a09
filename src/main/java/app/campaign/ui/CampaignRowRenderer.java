package app.campaign.ui;

import androidx.compose.runtime.Composer;
import app.analytics.Analytics;
import kotlin.jvm.functions.Function4;
import app.ui.panel.SectionKt;
import campaign.mapper.Campaign;
import androidx.compose.foundation.lazy.LazyListState;
import image.ImageBo;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
/**
 * Renders one campaign card by its position in $campaigns. When product display is enabled, it
 * also starts or cancels a product load for that campaign as the card enters or leaves view.
 */
public final class CampaignRowRenderer implements Function4 {
    public final List $campaigns;
    public final Function1 $onItemClick;
    public final float $imageHeight;
    public final boolean $showProducts;
    public final Function1 $shouldShowProducts;
    public final LazyListState $lazyListState;
    public final Map $loadingJobs;
    public final CoroutineScope $scope;
    public final Analytics $analytics;
    public final Function1 $onProductsLoaded;

    public CampaignRowRenderer(List list, Function1 function1, float f, boolean z, Function1 function12, LazyListState lazyListState, Map map, CoroutineScope coroutineScope, Analytics analytics, Function1 function13) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int itemIndex = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int dirty;
        // The bits under mask 6 describe itemScope and the bits under mask 0x30 describe
        // itemIndex. With changedFlags 0, dirty becomes (4 or 2) | (32 or 16).
        if ((changedFlags & 6) == 0) {
            dirty = ($composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= $composer.changed(itemIndex) ? 32 : 16;
        }
        // The second argument is false only when bits 0x80, 0x10 and 0x02 are set and bit 0x01 is
        // clear (0x92 = 146).
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // itemIndex must lie within $campaigns, or get throws.
            Campaign campaign = (Campaign) this.$campaigns.get(itemIndex);
            $composer.startReplaceGroup(-288014118);
            $composer.startReplaceGroup(-979097179);
            Function1 onItemClick = this.$onItemClick;
            boolean clickChanged = $composer.changed(onItemClick) | $composer.changedInstance(campaign);
            // & binds before ^, so this is (dirty & 0x70) ^ 0x30: 0x20 gives 16, 0x10 gives 32,
            // and 0x40 gives 112, which passes the > 32 test.
            int indexFlags = dirty & 0x70 ^ 0x30;
            boolean clickInvalid = clickChanged | (indexFlags > 32 && $composer.changed(itemIndex) || (dirty & 0x30) == 32);
            Object clickHandler = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The cached handler is rebuilt when any tracked input flags it or the slot holds the
            // empty value. Otherwise the earlier instance is reused.
            if (clickInvalid || clickHandler == empty) {
                clickHandler = new CampaignHorizontalListNavigation(onItemClick, campaign, itemIndex);
                $composer.updateRememberedValue(clickHandler);
            }
            Function0 onClick = (Function0) clickHandler;
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.g_2.t(androidx.compose.foundation.b_2.d(15,
                    androidx.compose.ui.Modifier.Companion, null, onClick, false), this.$imageHeight);
            String title = campaign.title;
            long campaignId = campaign.id;
            ImageBo largeImage = campaign.image;
            // A missing image or thumbnail becomes a null URL rather than being skipped.
            String largeImageUrl = largeImage != null ? largeImage.buildUrl("cache/sylius_large/") : null;
            ImageBo mediumImage = campaign.thumbnail;
            SectionKt.CampaignImageCard(modifier, largeImageUrl, title, mediumImage != null ? mediumImage.buildUrl("cache/sylius_medium/") : null, $composer, 0);
            // $shouldShowProducts runs only when $showProducts is true. It must return a non-null
            // Boolean, because the result is unboxed.
            if (this.$showProducts && (Boolean) this.$shouldShowProducts.invoke(campaign)) {
                LazyListState lazyListState = this.$lazyListState;
                boolean visibilityInvalid = $composer.changed(lazyListState) | (indexFlags > 32 && $composer.changed(itemIndex) || (dirty & 0x30) == 32);
                Object visibilityCheck = $composer.rememberedValue();
                if (visibilityInvalid || visibilityCheck == empty) {
                    visibilityCheck = new VisibleItemIndexCheck(lazyListState, itemIndex);
                    $composer.updateRememberedValue(visibilityCheck);
                }
                State isVisible = androidx.compose.runtime.SnapshotStateKt.collectAsState(androidx.compose.runtime.SnapshotStateKt.snapshotFlow((Function0) visibilityCheck), Boolean.FALSE,
                        null, $composer, 48, 2);
                Long key = campaignId;
                Map loadingJobs = this.$loadingJobs;
                // Jobs are keyed by campaign id, so two rows sharing an id share one entry.
                boolean alreadyLoading = loadingJobs.containsKey(key);
                // Start loading the campaign's products once its row becomes visible
                if ((Boolean) isVisible.getValue() && !alreadyLoading) {
                    $composer.startReplaceGroup(-71563088);
                    Long jobKey = campaignId;
                    boolean analyticsChanged = $composer.changedInstance(this.$analytics) | $composer.changedInstance(campaign);
                    boolean taskInvalid = (indexFlags > 32 && $composer.changed(itemIndex) || (dirty & 0x30) == 32) | analyticsChanged | $composer.changed(this.$onProductsLoaded);
                    Object task = $composer.rememberedValue();
                    if (taskInvalid || task == empty) {
                        Function1 onProductsLoaded = this.$onProductsLoaded;
                        Analytics analytics = this.$analytics;
                        task = new LoadCampaignProducts(analytics, onProductsLoaded, campaign, itemIndex, null);
                        $composer.updateRememberedValue(task);
                    }
                    Function2 block = (Function2) task;
                    // Storing the result under the id makes alreadyLoading true on every later
                    // pass until the entry is removed.
                    loadingJobs.put(jobKey, kotlinx.coroutines.BuildersKt.launch$default(this.$scope, null, null, block, 3, null));
                } else {
                    $composer.startReplaceGroup(-79127367);
                }
                $composer.endReplaceGroup();
                // Cancel a still running load when the row scrolls out of view
                if (!(Boolean) isVisible.getValue()) {
                    // The entry is removed only when the row is off screen and isActive() holds.
                    // Otherwise it stays, and no new load starts for that id.
                    Job job = (Job) loadingJobs.get(campaignId);
                    if (job != null && job.isActive()) {
                        Job runningJob = (Job) loadingJobs.get(campaignId);
                        if (runningJob != null) {
                            runningJob.cancel((java.util.concurrent.CancellationException) null);
                        }
                        loadingJobs.remove(Long.valueOf(campaignId));
                    }
                }
            }
            // On each path the number of F calls equals the number of N calls made above; keep the
            // two in step when changing either.
            $composer.endReplaceGroup();
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
