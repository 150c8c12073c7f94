package norvato.christianity.entities;

import norvato.christianity.Christianity;
import norvato.christianity.entities.custom.duck.DuckEntity;
import norvato.christianity.entities.custom.monk.MonkEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

/**
 * The static fields register when the class loads, as christianity:duck and christianity:monk.
 */
public class ModEntityTypes {
    public static final EntityType<DuckEntity> DUCK = register("duck",
            EntityType.Builder.of(DuckEntity::new, MobCategory.CREATURE).sized(0.5F, 0.7F));

    public static final EntityType<MonkEntity> MONK = register("monk",
            EntityType.Builder.of(MonkEntity::new, MobCategory.CREATURE).sized(0.6F, 1.95F));

    private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(
                Registries.ENTITY_TYPE,
                Identifier.fromNamespaceAndPath(Christianity.MOD_ID, name)
        );
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.build(key));
    }

    // Call this first in your mod initializer to ensure registration happens
    public static void registerModEntityTypes() {
        // Empty method to trigger class loading
    }

    /**
     * Gives each type its attributes; the types must be registered first.
     */
    public static void registerAttributes() {
        FabricDefaultAttributeRegistry.register(DUCK, DuckEntity.createDuckAttributes());
        FabricDefaultAttributeRegistry.register(MONK, MonkEntity.createMobAttributes());
    }
}
