// Stand-in for Forge's FMLClientSetupEvent: queued work runs on the spot, as on the client's main thread.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
    public void enqueueWork(Runnable work) { work.run(); }
}
