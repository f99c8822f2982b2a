/*
 * Registers the client command tree vtrim, which edits the shared TrimSettings state. toggle flips
 * enabled, onlyme flips onlyMe, set stores a pattern and material for one slot, and clear empties
 * every slot. The set branch takes slot, pattern and material arguments in that order, each with
 * its own suggestions. It resolves the two ids against registries from the registry access handed
 * to the callback. After onlyme, a successful set or clear, method_3279 is called on the client's
 * field_1769 when that field is non-null.
 */
package BraviRix.armortrimvisual1_21_11.client;

import BraviRix.armortrimvisual1_21_11.TrimSettings;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_1304;
import net.minecraft.class_2232;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_8054;
import net.minecraft.class_8056;

public class Armortrimvisual1_21_11Client implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The callback supplies the dispatcher and a registry access; the same registryAccess is
        // captured by the suggestion providers and by the set executor below.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                dispatcher.register(ClientCommandManager.literal("vtrim")
                        .then(ClientCommandManager.literal("toggle").executes(context -> {
                            // Flips the flag that ArmorRenderMixin checks first; the feedback
                            // message echoes the new state, and returning 1 reports success.
                            TrimSettings.enabled = !TrimSettings.enabled;
                            context.getSource().sendFeedback(class_2561.method_43470("Визуальные шаблоны: " + (TrimSettings.enabled ? "ВКЛ" : "ВЫКЛ")));
                            return 1;
                        }))

                        .then(ClientCommandManager.literal("onlyme").executes(context -> {
                            // onlyMe is read by ArmorFeatureRendererMixin at the start of each
                            // method_17157 call to decide whether renderingOthers is set.
                            TrimSettings.onlyMe = !TrimSettings.onlyMe;
                            context.getSource().sendFeedback(class_2561.method_43470("Отображение только на себе: " + (TrimSettings.onlyMe ? "ВКЛ" : "ВЫКЛ")));
                            if (class_310.method_1551().field_1769 != null) {
                                class_310.method_1551().field_1769.method_3279();
                            }
                            return 1;
                        }))

                        .then(ClientCommandManager.literal("set")
                                .then(ClientCommandManager.argument("slot", StringArgumentType.word())
                                        .suggests((context, builder) -> {
                                            // Only these four names are suggested; the word
                                            // argument still accepts any text, and the executor
                                            // rejects anything else.
                                            builder.suggest("head"); builder.suggest("chest");
                                            builder.suggest("legs"); builder.suggest("feet");
                                            return builder.buildFuture();
                                        })
                                        .then(ClientCommandManager.argument("pattern", class_2232.method_9441())
                                                .suggests((context, builder) -> {
                                                    // Suggests the id of every key in the field_42082
                                                    // registry as text; when the registry lookup is
                                                    // empty, no suggestions are added.
                                                    registryAccess.method_46759(class_7924.field_42082).ifPresent(wrapper ->
                                                            wrapper.method_46754().forEach(key -> builder.suggest(key.method_29177().toString()))
                                                    );
                                                    return builder.buildFuture();
                                                })
                                                .then(ClientCommandManager.argument("material", class_2232.method_9441())
                                                        .suggests((context, builder) -> {
                                                            // Same as the pattern suggestions, but over the
                                                            // field_42083 registry used for materials.
                                                            registryAccess.method_46759(class_7924.field_42083).ifPresent(wrapper ->
                                                                    wrapper.method_46754().forEach(key -> builder.suggest(key.method_29177().toString()))
                                                            );
                                                            return builder.buildFuture();
                                                        })
                                                        .executes(context -> {
                                                            // Arguments are read by the names registered above;
                                                            // pattern and material arrive as class_2960 ids
                                                            // parsed by class_2232.method_9441.
                                                            String slotName = StringArgumentType.getString(context, "slot");
                                                            class_2960 patternId = context.getArgument("pattern", class_2960.class);
                                                            class_2960 materialId = context.getArgument("material", class_2960.class);

                                                            // Matching ignores case, so "HEAD" and "Head" both
                                                            // select field_6169; any other word maps to null.
                                                            class_1304 slot = switch (slotName.toLowerCase()) {
                                                                case "head" -> class_1304.field_6169;
                                                                case "chest" -> class_1304.field_6174;
                                                                case "legs" -> class_1304.field_6172;
                                                                case "feet" -> class_1304.field_6166;
                                                                default -> null;
                                                            };

                                                            // Returning 0 marks the command as failed and leaves
                                                            // both maps untouched.
                                                            if (slot == null) {
                                                                context.getSource().sendError(class_2561.method_43470("Неверный слот! Используй: head, chest, legs, feet"));
                                                                return 0;
                                                            }

                                                            // Both registries are looked up again at execution
                                                            // time instead of reusing the lookups done for
                                                            // suggestions.
                                                            Optional<? extends class_7225.class_7226<class_8056>> patternRegistry =
                                                                    registryAccess.method_46759(class_7924.field_42082);

                                                            Optional<? extends class_7225.class_7226<class_8054>> materialRegistry =
                                                                    registryAccess.method_46759(class_7924.field_42083);

                                                            // If either registry is missing, nothing is stored
                                                            // and no message is sent, yet the command still
                                                            // returns 1.
                                                            if (patternRegistry.isPresent() && materialRegistry.isPresent()) {
                                                                // Builds a registry key from field_42082 and the
                                                                // typed id, looks it up with method_46746, and casts
                                                                // the found entry to class_6880 so it fits the map's
                                                                // value type.
                                                                Optional<class_6880<class_8056>> pattern = patternRegistry.get()
                                                                        .method_46746(class_5321.method_29179(class_7924.field_42082, patternId))
                                                                        .map(entry -> (class_6880<class_8056>) entry);
                                                                Optional<class_6880<class_8054>> material = materialRegistry.get()
                                                                        .method_46746(class_5321.method_29179(class_7924.field_42083, materialId))
                                                                        .map(entry -> (class_6880<class_8054>) entry);
                                                                // An unknown pattern or material id fails the
                                                                // command and keeps the slot's old trim.
                                                                if (pattern.isEmpty() || material.isEmpty()) {
                                                                    context.getSource().sendError(class_2561.method_43470("Неизвестный шаблон или материал: " + patternId + " + " + materialId));
                                                                    return 0;
                                                                }
                                                                // Both maps are written together. A slot therefore
                                                                // has either both entries present or, initially or
                                                                // after clear, both empty, and ArmorRenderMixin
                                                                // needs both present before applying a trim.
                                                                TrimSettings.patterns.put(slot, pattern);
                                                                TrimSettings.materials.put(slot, material);

                                                                context.getSource().sendFeedback(class_2561.method_43470("Слот " + slotName + " установлен: " + patternId + " + " + materialId));
                                                                // method_3279 runs only after the maps have changed,
                                                                // and only when field_1769 is non-null.
                                                                if (class_310.method_1551().field_1769 != null) {
                                                                    class_310.method_1551().field_1769.method_3279();
                                                                }
                                                            }
                                                            return 1;
                                                        })))))

                        .then(ClientCommandManager.literal("clear").executes(context -> {
                            // Resets entries to Optional.empty instead of removing keys, keeping
                            // an entry for every slot as TrimSettings sets up.
                            for (class_1304 slot : class_1304.values()) {
                                TrimSettings.patterns.put(slot, Optional.empty());
                                TrimSettings.materials.put(slot, Optional.empty());
                            }
                            context.getSource().sendFeedback(class_2561.method_43470("Все визуальные эффекты сброшены"));
                            if (class_310.method_1551().field_1769 != null) {
                                class_310.method_1551().field_1769.method_3279();
                            }
                            return 1;
                        }))
                )
        );
    }
}
