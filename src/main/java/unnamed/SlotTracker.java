/*
 * Tracks slot state through the invalidated, changed and active flags and a Registry of slots.
 * reset scans the registry's metadata words for marked entries, reads through the items of any
 * ObjectBuffer entry, and then clears the registry.
 */
package unnamed;

public final class SlotTracker implements SlotOwner {
        public boolean invalidated;
        public boolean changed;

        public boolean active = true;
        public final Registry slots = new Registry();

        public final void reset() {
            Registry registry = this.slots;
            Object[] elements = registry.elements;
            long[] metadata = registry.metadata;
            // Metadata is read as 64-bit words of 8 control bytes each, so element index = group *
            // 8 + slot. The loop runs from group 0 to metadata.length - 2.
            int lastIndex = metadata.length - 2;
            // Walks the occupied slots of the registry before clearing it.
            if (lastIndex >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Skips a word only when every byte has its high bit set and its low bit
                    // clear. The constant -9187201950435737472L equals 0x8080808080808080L.
                    if ((~word << 7 & word &
                            0x8080808080808080L) != -9187201950435737472L) {
                        // count is 8 for every group before lastIndex and 7 for the last one. When
                        // group == lastIndex, ~0 >>> 31 is 1, so 8 - 1 = 7.
                        int count = 8 - (~(group - lastIndex) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            // A low control byte under 128 has its high bit clear, and only then
                            // is the slot's element read.
                            if ((0xffL & word) < 128L) {
                                Object element = elements[(group << 3) + slot];
                                if (element instanceof ObjectBuffer) {
                                    ObjectBuffer buffer = (ObjectBuffer) element;
                                    Object[] content = buffer.content;
                                    int size = buffer.size;
                                    for (int index = 0; index < size; index++) {
                                        Object item = content[index];
                                    }
                                }
                            }
                            // Moves the next slot's control byte into the low 8 bits.
                            word >>= 8;
                        }
                        // A count below 8 happens only on the last group, so the scan ends there.
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastIndex) {
                        break;
                    }
                    group++;
                }
            }
            registry.clear();
        }
    }
