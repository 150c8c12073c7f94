/*
 * Registers the tooltip component type as christianity:tooltip; marking it persistent with the
 * record's codec makes the value save with item stacks.
 */
package norvato.christianity.component;

import norvato.christianity.Christianity;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class ModComponents {
    public static final DataComponentType<ComponentWithTooltip> COMPONENT_WITH_TOOLTIP = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE,
            Identifier.fromNamespaceAndPath(Christianity.MOD_ID, "tooltip"),
            DataComponentType.<ComponentWithTooltip>builder()
                    .persistent(ComponentWithTooltip.CODEC)
                    .build()
    );

    /**
     * Only logs; referencing COMPONENT_WITH_TOOLTIP, or calling this, loads the class and runs the
     * registration above.
     */
    protected static void initialize() {
        Christianity.LOGGER.info("Registering {} components", Christianity.MOD_ID);
    }
}
