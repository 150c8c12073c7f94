/*
 * Registers the mod's items under its namespace and adds them to the Ingredients creative tab.
 * Each item field is built through register, which sets the registry id on the properties before
 * the item is constructed. The food and drink components are built once as static fields and
 * shared by the bread and the wine. Static fields initialize in textual order, so everything an
 * item depends on must be declared above that item.
 */
package norvato.christianity.items;

import norvato.christianity.Christianity;
import norvato.christianity.MobEffectItem;
import norvato.christianity.ModEffects;
import norvato.christianity.component.ComponentWithTooltip;
import norvato.christianity.component.ModComponents;

import eu.pb4.trinkets.api.TrinketDropRule;
import eu.pb4.trinkets.api.component.TrinketDataComponents;
import eu.pb4.trinkets.api.component.TrinketEquippable;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

public class ModItems {

    public static <T extends Item> T register(String name, Function<Item.Properties, T> itemFactory, Item.Properties settings) {
        // The id has to be set on the properties before the factory runs, because the item reads
        // its properties when it is constructed.
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(Christianity.MOD_ID, name));
        T item = itemFactory.apply(settings.setId(itemKey));
        Registry.register(BuiltInRegistries.ITEM, itemKey, item);
        return item;
    }

    public static final Item CROSS = register("cross",
        props -> new MobEffectItem(MobEffects.GLOWING, 200, 4, props),
        new Item.Properties().component(ModComponents.COMPONENT_WITH_TOOLTIP, new ComponentWithTooltip("item.christianity.cross.tooltip"))
    );

    /**
     * These are declared before the items that use them; otherwise they would still be null when
     * those item initializers run. 120 * 20 gives 2400 ticks of effect, applied with probability
     * 1.0, so it always applies.
     */
    public static final Consumable HOLY_BODY_CONSUMABLE = Consumables.defaultFood().onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(ModEffects.HOLY_BODY, 120 * 20, 0), 1.0F)).build();
    /**
     * Drinking the wine takes 10 seconds, against the default duration that the bread keeps.
     */
    public static final Consumable HOLY_BLOOD_CONSUMABLE = Consumables.defaultDrink().consumeSeconds(10.0F).onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(ModEffects.HOLY_BLOOD, 120 * 20, 0), 1.0F)).build();
    public static final FoodProperties HOLY_BODY_PROPERTY = new FoodProperties.Builder().nutrition(7).saturationModifier(6.5F).alwaysEdible().build();
    public static final FoodProperties HOLY_BLOOD_PROPERTY = new FoodProperties.Builder().nutrition(1).saturationModifier(0.5F).alwaysEdible().build();

    public static final Item UNLEAVENED_BREAD = register("unleavened_bread",
        Item::new,
        new Item.Properties().food(ModItems.HOLY_BODY_PROPERTY, ModItems.HOLY_BODY_CONSUMABLE)
            .component(ModComponents.COMPONENT_WITH_TOOLTIP, new ComponentWithTooltip("item.christianity.unleavened_bread.tooltip"))
    );

    public static final Item RED_WINE = register("red_wine",
        RedWineItem::new,
        new Item.Properties().food(ModItems.HOLY_BLOOD_PROPERTY, ModItems.HOLY_BLOOD_CONSUMABLE)
            .component(ModComponents.COMPONENT_WITH_TOOLTIP, new ComponentWithTooltip("item.christianity.red_wine.tooltip"))
    );

    /**
     * The equippable component lets the rope go into the hand/prayer_rope trinket slot, and equip
     * when used on interaction, with the rope's asset id used for its worn look.
     */
    public static final Item PRAYER_ROPE = register("prayer_rope",
        Item::new,
        new Item.Properties().component(
            DataComponents.ITEM_MODEL, Identifier.fromNamespaceAndPath(Christianity.MOD_ID, "prayer_rope")
        ).component(
            TrinketDataComponents.EQUIPMENT,
            TrinketEquippable.DEFAULT
                .withSlots("hand/prayer_rope")
                .withEquipOnInteract(true)
                .withAssetId(Identifier.fromNamespaceAndPath(Christianity.MOD_ID, "prayer_rope"))
                .withDropRule(TrinketDropRule.DEFAULT)
        ).component(ModComponents.COMPONENT_WITH_TOOLTIP, new ComponentWithTooltip("item.christianity.prayer_rope.tooltip"))
    );

    /**
     * Calling this also loads the class, so the static registrations above run before the tab
     * listener is added.
     */
    public static void initialize() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(creativeTab -> {
            creativeTab.accept(CROSS);
            creativeTab.accept(UNLEAVENED_BREAD);
            creativeTab.accept(RED_WINE);
            creativeTab.accept(PRAYER_ROPE);
        });
    }
}
