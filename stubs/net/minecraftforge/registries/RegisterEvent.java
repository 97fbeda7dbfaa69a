// Stand-in for Forge's RegisterEvent: the registries take their entries when it is posted on the mod bus.
package net.minecraftforge.registries;

public class RegisterEvent {
}
