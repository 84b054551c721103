package org.bukkit.command;

// Stand-in for the server console: prints to the terminal.
public class ConsoleCommandSender {

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
