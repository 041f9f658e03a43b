// Stand-in for Forge's DeferredWorkQueue: work queued during setup runs when the loader says so.
package net.minecraftforge.fml;

import java.util.ArrayDeque;
import java.util.Queue;

public class DeferredWorkQueue {
	private static final Queue<Runnable> WORK = new ArrayDeque<>();

	public static void runLater(Runnable work) {
		WORK.add(work);
	}

	/** Called by the loader right after common setup. */
	public static void runTasks() {
		for (Runnable work; (work = WORK.poll()) != null;)
			work.run();
	}
}
