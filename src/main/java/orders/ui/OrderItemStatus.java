package orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import featuresupport.Feature;
import featuresupport.FeatureCatalog;
import featuresupport.LookupHolder;

import res.StringResources;

import app.ui.support.AppTypography;
import app.ui.support.AuthTypographyLocal;
import app.ui.support.Text;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import strings.StringResourceKt;

import app.orders.ui2.OrderItemComponents;
import app.orders.ui2.BadgeContent;

import ro.ixnenia.bringo.ma.R;

public final class OrderItemStatus {
    
    /**
     * Renders the status label of an order item. Nothing is rendered for a null or unknown status,
     * or for "replaced" when showReplaced is false.
     */
    public static final void statusText(String status, int count, int total, boolean showReplaced, Composer composer, int changed) {
        String label = null;
        Composer composerImpl = composer.startRestartGroup(-489141473);
        // Each parameter adds one of its own pair of bit values: 2/4, 16/32, 128/256 and
        // 1024/2048. Their checks never overlap, and changed is combined in unchanged.
        int dirty = (composerImpl.changed(status) ? 4 : 2) | changed | (composerImpl.changed(count) ? 32 : 16) | (composerImpl.changed(total) ? 256 : 128) | (composerImpl.changed(showReplaced) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // A Java string switch on null throws NullPointerException, so a null status has to be
            // handled first.
            if (status != null) {
                // Every N call here is matched by a Y(false) on the same path. Keep them paired
                // when adding a case.
                switch (status) {
                    case "found_partial":
                        composerImpl.startReplaceGroup(-1913509721);
                        // The format arguments are count and then total. "found" uses the same
                        // order.
                        label = StringResources.formattedString(R.string.orders_order_item_status_incomplete, new Object[]{Integer.valueOf(count), Integer.valueOf(total)}, composerImpl);
                        composerImpl.endReplaceGroup();
                        break;
                    case "replaced":
                        composerImpl.startReplaceGroup(-1913498378);
                        if (showReplaced) {
                            label = StringResourceKt.keyedString(composerImpl, -1913497954, R.string.orders_order_item_status_replaced, composerImpl, false);
                        } else {
                            composerImpl.startReplaceGroup(811172190);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                        break;
                    case "unfound":
                        label = StringResourceKt.keyedString(composerImpl, -1913513377, R.string.orders_order_item_status_not_found, composerImpl, false);
                        break;
                    case "found":
                        composerImpl.startReplaceGroup(-1913503998);
                        label = StringResources.formattedString(R.string.orders_order_item_status_found, new Object[]{Integer.valueOf(count), Integer.valueOf(total)}, composerImpl);
                        composerImpl.endReplaceGroup();
                        break;
                    default:
                        composerImpl.startReplaceGroup(811193022);
                        composerImpl.endReplaceGroup();
                        break;
                }
            } else {
                // Same key as the default case, so a null status and an unknown status follow one
                // path.
                composerImpl.startReplaceGroup(811193022);
                composerImpl.endReplaceGroup();
            }
            // Text and statusColor run only when some case produced a label.
            if (label == null) {
                composerImpl.startReplaceGroup(811210568);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(811210569);
                Text.Text(label, null, OrderItemComponents.statusColor(status, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.consume(AuthTypographyLocal.local)).textStyle, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // BadgeContent gets the original arguments, including changed as passed in, not the
            // dirty bits.
            scope.updateScope(new BadgeContent(status, count, total, showReplaced, changed));
        }
    }
    
    /**
     * True if any feature with this exact name reports support. Several features may share one
     * name.
     */
    public static boolean isFeatureSupported(String feature) {
        // reading the holder forces its class to initialize
        FeatureCatalog.Lookup lookup = LookupHolder.instance;
        Collection<Feature> features = Collections.unmodifiableSet(FeatureCatalog.features);
        Set<Feature> featuresById = new HashSet<>();
        
        for (Feature f : features) {
            if (f.getName().equals(feature)) {
                featuresById.add(f);
            }
        }
        
        // An unknown name throws instead of returning false. An empty catalog makes every call
        // throw.
        if (featuresById.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(feature));
        }
        
        for (Feature f : featuresById) {
            if (f.isSupported()) {
                return true;
            }
        }
        
        return false;
    }
}
