// Stand-in for Minecraft 1.21.11's WorldRenderer: a reload only says that it happened.
package net.minecraft;

public class class_761 {
	public void method_3279() {
		System.out.println("World renderer reloaded");
	}
}
