/*
 * Records each field by putting its encoded tag number and the value's data into the inherited
 * buffer.
 */
package unnamed;

public class EventRecorder extends FieldWriterBase {

    public EventRecorder() {
    }

    public EventRecorder(WriterConfig config) {
        super(config);
    }

    @Override
    public void writeField(int number, FieldValue value) {
        BufferOps.put(buffer, Tags.encode(number), value.data());
    }

}
