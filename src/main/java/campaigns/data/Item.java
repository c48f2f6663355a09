/*
 * Describes a campaign item by name, description, label, icon and numeric id; the four object
 * getters are annotated as never returning null.
 */
package campaigns.data;

import image.ImageBo;

import org.jetbrains.annotations.NotNull;

public interface Item {
    @NotNull
    String getName();
    @NotNull
    String getDescription();
    @NotNull
    String getLabel();
    @NotNull
    ImageBo getIcon();
    long getId();
}
