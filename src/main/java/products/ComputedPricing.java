/*
 * Immutable value holding a product's computed price figures. It has int amounts for original,
 * current, per-piece, bulk and sgrPrice prices, a double discount with an int discountForDisplay,
 * and a loyalty flag. equals, hashCode and toString all cover the same eight fields, so equal
 * instances hash alike.
 */
package products;

import org.jetbrains.annotations.NotNull;


public final class ComputedPricing {
  @NotNull
  public static final ComputedPricing EMPTY = new ComputedPricing(0, 0, 0, 0.0, 0, 0, 0, false);

  public final int originalPrice;

  public final int price;

  public final int piecePrice;

  public final double discount;

  public final int discountForDisplay;

  public final int bulkPrice;

  public final int sgrPrice;

  public final boolean isLoyaltyPricing;

  public ComputedPricing(int originalPrice, int price, int piecePrice, double discount,
      int discountForDisplay, int bulkPrice, int sgrPrice, boolean isLoyaltyPricing) {
    this.originalPrice = originalPrice;
    this.price = price;
    this.piecePrice = piecePrice;
    this.discount = discount;
    this.discountForDisplay = discountForDisplay;
    this.bulkPrice = bulkPrice;
    this.sgrPrice = sgrPrice;
    this.isLoyaltyPricing = isLoyaltyPricing;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ComputedPricing)) {
      return false;
    }
    ComputedPricing other = (ComputedPricing) o;
    if (originalPrice != other.originalPrice) {
      return false;
    }
    if (price != other.price) {
      return false;
    }
    if (piecePrice != other.piecePrice) {
      return false;
    }
    // Double.compare treats two NaN discounts as equal and 0.0 as different from -0.0, which
    // matches how Double.hashCode treats them below.
    if (Double.compare(discount, other.discount) != 0) {
      return false;
    }
    if (discountForDisplay != other.discountForDisplay) {
      return false;
    }
    if (bulkPrice != other.bulkPrice) {
      return false;
    }
    if (sgrPrice != other.sgrPrice) {
      return false;
    }
    return isLoyaltyPricing == other.isLoyaltyPricing;
  }

  @Override
  public final int hashCode() {
    // Each field's hash is added to the running total, and the total is multiplied by 31, in
    // declaration order. The loyalty flag is added last without multiplying. Overflow wraps
    // silently. For example, originalPrice=1 and price=2 give (31+2)*31 = 1023 after the second
    // step.
    int hash = Integer.hashCode(originalPrice) * 31;
    hash = (hash + Integer.hashCode(price)) * 31;
    hash = (hash + Integer.hashCode(piecePrice)) * 31;
    hash = (hash + Double.hashCode(discount)) * 31;
    hash = (hash + Integer.hashCode(discountForDisplay)) * 31;
    hash = (hash + Integer.hashCode(bulkPrice)) * 31;
    hash = (hash + Integer.hashCode(sgrPrice)) * 31;
    return Boolean.hashCode(isLoyaltyPricing) + hash;
  }

  @Override
  @NotNull
  public final String toString() {
    // Produces the form ComputedPricing(originalPrice=..., price=..., ..., isLoyaltyPricing=...)
    // with fields in declaration order.
    StringBuilder builder = new StringBuilder("ComputedPricing(originalPrice=").append(originalPrice).append(", price=").append(price).append(", piecePrice=");
    builder.append(piecePrice);
    builder.append(", discount=");
    builder.append(discount);
    builder.append(", discountForDisplay=").append(discountForDisplay).append(", bulkPrice=").append(bulkPrice);
    return builder.append(", sgrPrice=").append(sgrPrice).append(", isLoyaltyPricing=").append(isLoyaltyPricing).append(")").toString();
  }
}
