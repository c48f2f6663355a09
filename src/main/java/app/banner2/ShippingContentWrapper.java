/*
 * A single composable lambda class serves two screens, and the constructor used decides which.
 * Variant 0 renders a product's variant options and variant 1 renders a shipping slot picker. The
 * content and payload fields hold different types in each mode, so invoke casts them back
 * according to variant before delegating.
 */
package app.banner2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import recompose.ChangedFlagsUpdater;

import products.ProductDetailViewState;

import callbacks.ComposableLambda3;

import app.orders.ui.ShippingSlotUiKt;

import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo;

public final class ShippingContentWrapper implements Function2 {
   // 0: variant options of a product, 1: shipping slot picker
   public final int variant;
   /**
    * Holds a ProductDetailViewState when variant is 0 and the List of shipping slots otherwise.
    */
   public final Object content;
   public final Function1 onSelect;
   /**
    * Holds the option-change lambda when variant is 0 and the currently selected ShippingSlotBo
    * otherwise.
    */
   public final Object payload;

   /**
    * Slot-picker mode: the slot list goes into content and the selected slot into payload.
    */
   public ShippingContentWrapper(List slots, ShippingSlotBo selected, Function1 onSelect, int changed) {
      this.variant = 1;
      this.content = slots;
      this.payload = selected;
      this.onSelect = onSelect;
   }

   /**
    * Variant-options mode: the view state goes into content and the option-change lambda into
    * payload.
    */
   public ShippingContentWrapper(ProductDetailViewState state, Function1 onSelect, ComposableLambda3 onOptionChange, int changed) {
      this.variant = 0;
      this.content = state;
      this.onSelect = onSelect;
      this.payload = onOptionChange;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Any variant other than 0 takes the slot-picker branch. The casts there depend on content
      // and payload having been filled by the matching constructor.
      switch(this.variant) {
         case 0: {
            ProductDetailViewState state = (ProductDetailViewState)this.content;
            ComposableLambda3 onOptionChange = (ComposableLambda3)this.payload;
            Composer composer = (Composer)p1;
            ((Number)p2).intValue();
            // Both branches hand their callee flags derived from the constant 1, whatever value p2
            // holds.
            int updated = ChangedFlagsUpdater.updateChangedFlags(1);
            ProductDetailScreenKt.VariantOptionsList(state, this.onSelect, onOptionChange, composer, updated);
            return Unit.INSTANCE;
         }
         default: {
            List slots = (List)this.content;
            ShippingSlotBo selected = (ShippingSlotBo)this.payload;
            Composer composer = (Composer)p1;
            ((Number)p2).intValue();
            int updated = ChangedFlagsUpdater.updateChangedFlags(1);
            ShippingSlotUiKt.ShippingSlotPicker(slots, selected, this.onSelect, composer, updated);
            return Unit.INSTANCE;
         }
      }
   }
}
