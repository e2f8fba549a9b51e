// Stand-in for a Minecraft dedicated server with Fabric Loader: loads the mod from fabric.mod.json, runs commands and ticks.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private static boolean initialized;
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_3324 playerManager = new class_3324();
    private boolean running = true;

    public MinecraftServer(String... playerNames) throws Exception {
        // As in Fabric, the main entrypoints are created and initialized once per process.
        synchronized (MinecraftServer.class) {
            if (!initialized) {
                initialized = true;
                for (ModInitializer mod : entrypoints("main", ModInitializer.class)) {
                    mod.onInitialize();
                }
            }
        }
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners) {
            callback.register(dispatcher, null, EnvType.SERVER);
        }
        for (String name : playerNames) {
            playerManager.method_14571().add(new class_3222(name));
        }
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    /**
     * Only the end-of-tick listeners run here, while Minecraft's server also ticks worlds and
     * players and fires start-of-tick events.
     */
    public void tick() {
        for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners) {
            listener.onEndTick(this);
        }
    }

    // Creates the entrypoints that fabric.mod.json names under the key.
    public static <T> List<T> entrypoints(String key, Class<T> type) throws Exception {
        List<T> found = new ArrayList<>();
        try (Reader in = new InputStreamReader(MinecraftServer.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonArray names = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key);
            for (JsonElement name : names == null ? new JsonArray() : names) {
                // Each name must be a plain class with a no-argument constructor here; Fabric also
                // accepts "Class::member" references and objects that name an adapter.
                found.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
            }
        }
        return found;
    }

    private class_3222 online(String name) {
        return playerManager.method_14571().stream().filter(online -> online.name.equals(name)).findFirst().orElse(null);
    }

    // A line "NAME /command" is typed by that online player, any other line by the console.
    private void run(String line) {
        String[] words = line.trim().split(" ", 2);
        class_3222 player = words.length < 2 || !words[1].startsWith("/") ? null : online(words[0]);
        // The console's "op NAME" makes that online player an operator.
        if (player == null && words.length == 2 && words[0].equals("op")) {
            class_3222 target = online(words[1]);
            if (target != null) {
                target.permissionLevel = 4;
            }
            System.out.println("Made " + words[1] + " a server operator");
            return;
        }
        String command = player == null ? line.trim() : words[1];
        try {
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, new class_2168(player));
        } catch (CommandSyntaxException e) {
            System.out.println(e.getMessage());
        }
    }

    public static void main(String[] args) throws Exception {
        List<String> names = new ArrayList<>(Arrays.asList(args));
        if (names.remove("--datagen")) {
            for (DataGeneratorEntrypoint generator : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
                generator.onInitializeDataGenerator(new FabricDataGenerator());
            }
            return;
        }
        boolean client = names.remove("--client");
        MinecraftServer server = new MinecraftServer(names.toArray(new String[0]));
        if (client) {
            for (ClientModInitializer mod : entrypoints("client", ClientModInitializer.class)) {
                mod.onInitializeClient();
            }
        }
        // The console thread only queues lines; they run between ticks on this thread.
        BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
        Thread console = new Thread(() -> {
            new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> tasks.add(() -> server.run(line)));
            tasks.add(() -> server.running = false);
        });
        console.setDaemon(true);
        console.start();
        while (server.running) {
            long next = System.nanoTime() + 50_000_000L;
            for (Runnable task; (task = tasks.poll()) != null; ) {
                task.run();
            }
            server.tick();
            Thread.sleep(Math.max(0, (next - System.nanoTime()) / 1_000_000));
        }
    }
}
