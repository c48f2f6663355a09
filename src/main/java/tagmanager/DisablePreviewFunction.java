/*
 * Script function that turns preview mode off on the container's parent and returns UNDEFINED.
 */
package tagmanager;

public final class DisablePreviewFunction extends Function {
   public final VendorPointsDtoToVendorPointsBoMapper container;

   public DisablePreviewFunction(VendorPointsDtoToVendorPointsBoMapper container) {
      this.container = container;
   }

   @Override
   public final Value execute(Scope scope, Value... args) {
      boolean valid;
      if(args.length == 0) {
         valid = true;
      } else {
         valid = false;
      }

      common.Checks.checkArgument(valid);
      // Takes no arguments; every reader of this shared preview object sees the change.
      this.container.parent.preview.enabled = false;
      return SpecialValue.UNDEFINED;
   }
}
