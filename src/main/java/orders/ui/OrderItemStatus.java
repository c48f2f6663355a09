/*
 * Renders an order item's status as one styled text line, and checks named features for support.
 * statusText picks a string resource from the status, with count and total for found states. It
 * draws the label with a color from OrderItemComponents.statusColor and typography read from
 * AuthTypographyLocal, and draws nothing when no label applies. When a0 returns a scope, it stores
 * a BadgeContent holding its original arguments there. isFeatureSupported scans
 * FeatureCatalog.features by name.
 */
package orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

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
    
    public static final void statusText(String status, int count, int total, boolean showReplaced, Composer composer, int changed) {
        String label = null;
        ComposerImpl composerImpl = composer.r(-489141473);
        // Each parameter adds one of two bits depending on a boolean composer call: status adds 4
        // or 2, count 32 or 16, total 256 or 128, showReplaced 2048 or 1024, all ORed with
        // changed.
        int dirty = (composerImpl.M(status) ? 4 : 2) | changed | (composerImpl.j(count) ? 32 : 16) | (composerImpl.j(total) ? 256 : 128) | (composerImpl.d(showReplaced) ? 2048 : 1024);
        // Mask 1171 covers bit 0 and the low bit of each pair. With changed 0 and all calls false,
        // dirty is 1170, so the second argument is false. A true status call instead gives 1172,
        // masked to 1168, so the argument is true.
        if (composerImpl.E(dirty & 1, (dirty & 1171) != 1170)) {
            // A Java string switch throws NullPointerException on null, so null takes the same
            // path as an unknown status.
            if (status != null) {
                switch (status) {
                    case "found_partial":
                        composerImpl.N(-1913509721);
                        label = StringResources.formattedString(R.string.orders_order_item_status_incomplete, new Object[]{Integer.valueOf(count), Integer.valueOf(total)}, composerImpl);
                        composerImpl.Y(false);
                        break;
                    case "replaced":
                        composerImpl.N(-1913498378);
                        // With showReplaced false, a replaced item gets no label and so renders
                        // nothing.
                        if (showReplaced) {
                            label = StringResourceKt.keyedString(composerImpl, -1913497954, R.string.orders_order_item_status_replaced, composerImpl, false);
                        } else {
                            composerImpl.N(811172190);
                            composerImpl.Y(false);
                        }
                        composerImpl.Y(false);
                        break;
                    case "unfound":
                        label = StringResourceKt.keyedString(composerImpl, -1913513377, R.string.orders_order_item_status_not_found, composerImpl, false);
                        break;
                    case "found":
                        composerImpl.N(-1913503998);
                        label = StringResources.formattedString(R.string.orders_order_item_status_found, new Object[]{Integer.valueOf(count), Integer.valueOf(total)}, composerImpl);
                        composerImpl.Y(false);
                        break;
                    default:
                        composerImpl.N(811193022);
                        composerImpl.Y(false);
                        break;
                }
            } else {
                composerImpl.N(811193022);
                composerImpl.Y(false);
            }
            if (label == null) {
                composerImpl.N(811210568);
                composerImpl.Y(false);
            } else {
                composerImpl.N(811210569);
                Text.render(label, null, OrderItemComponents.statusColor(status, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.P(AuthTypographyLocal.local)).textStyle, composerImpl, 0, 0, 131066);
                composerImpl.Y(false);
            }
        } else {
            composerImpl.y();
        }
        RecomposeScopeImpl scope = composerImpl.a0();
        if (scope != null) {
            // changed, not dirty, is stored, together with the four original arguments.
            scope.d = new BadgeContent(status, count, total, showReplaced, changed);
        }
    }
    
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
        
        // A name with no catalog entry throws rather than returning false.
        if (featuresById.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(feature));
        }
        
        // Among several entries with the same name, one supported entry is enough; for example,
        // two entries named x, one unsupported and one supported, give true.
        for (Feature f : featuresById) {
            if (f.isSupported()) {
                return true;
            }
        }
        
        return false;
    }
}
