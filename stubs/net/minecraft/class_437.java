// Stand-in for Minecraft's Screen, shown as its text.
package net.minecraft;

public record class_437(class_437 parent, String text) {
    public String toString() {
        return text;
    }
}
