/*
 * One class serves many interfaces. A byte tag selects the behavior of getMessageInfo,
 * isSupported, createComponent and toString, and every other method ignores the tag. It also
 * carries alignment constants, hex and string byte-buffer factories, a module install decision,
 * install-result logging and a package-signature lookup. Tag 9 drives message-info lookups that
 * call back into the message classes' i method.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.SystemClock;
import android.util.Log;

import java.util.Objects;

public class TaggedPolicy implements TypeConverter, ObjectFactory, StringProvider, ValueHolder, Visitor, Decoder, Measurer, Resolver, Encoder, Sizer, DatabaseProvider {
   /**
    * The first value steps -1, 0, 1 across start, center and end; the second steps the same way
    * across top, center and bottom.
    */
   public static final PairAlignment TOP_START = new PairAlignment(-1.0F, -1.0F);
   public static final PairAlignment TOP_CENTER = new PairAlignment(0.0F, -1.0F);
   public static final PairAlignment TOP_END = new PairAlignment(1.0F, -1.0F);
   public static final PairAlignment CENTER_START = new PairAlignment(-1.0F, 0.0F);
   public static final PairAlignment CENTER = new PairAlignment(0.0F, 0.0F);
   public static final PairAlignment CENTER_END = new PairAlignment(1.0F, 0.0F);
   public static final PairAlignment BOTTOM_START = new PairAlignment(-1.0F, 1.0F);
   public static final PairAlignment BOTTOM_CENTER = new PairAlignment(0.0F, 1.0F);
   public static final PairAlignment BOTTOM_END = new PairAlignment(1.0F, 1.0F);
   public static final HorizontalAlignment START = new HorizontalAlignment(-1.0F);
   public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0.0F);
   public static final VerticalAlignment TOP = new VerticalAlignment(-1.0F);
   public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0.0F);
   public static final VerticalAlignment BOTTOM = new VerticalAlignment(1.0F);
   /**
    * The shared instances differ only in tag. Tag 7 prints as a referential-equality policy, and
    * tag 9 is the one that getMessageInfo and isSupported act on.
    */
   public static final TaggedPolicy WITH_TAG_2 = new TaggedPolicy((byte)2);
   public static final IntTag INT_TAG_0 = new IntTag(0);
   public static final IntTag INT_TAG_1 = new IntTag(1);
   public static final IntTag INT_TAG_2 = new IntTag(2);
   public static final TaggedPolicy WITH_TAG_4 = new TaggedPolicy((byte)4);
   public static final TaggedPolicy WITH_TAG_5 = new TaggedPolicy((byte)5);
   public static final TaggedPolicy WITH_TAG_6 = new TaggedPolicy((byte)6);
   public static final TaggedPolicy REFERENTIAL_EQUALITY = new TaggedPolicy((byte)7);
   public static final TaggedPolicy WITH_TAG_8 = new TaggedPolicy((byte)8);
   public static final TaggedPolicy MESSAGE_INFO_FACTORY = new TaggedPolicy((byte)9);
   public final byte tag;

   public TaggedPolicy(byte tag) {
      this.tag = tag;
   }

   /**
    * Each byte joins two characters, the first shifted up as the high nibble: digit values 1 and
    * 15 give 31, and 15 and 15 give 255, stored as -1. An odd length is passed to
    * CoroutineErrors.invalidArgument, and null comes back only if that call returns.
    */
   public static wp fromHexString(String hex) {
      if (hex.length() % 2 == 0) {
         int size = hex.length() / 2;
         byte[] bytes = new byte[size];

         for(int index = 0; index < size; ++index) {
            int high = HexUtil.digitValue(hex.charAt(index * 2)) << 4;
            int low = HexUtil.digitValue(hex.charAt(index * 2 + 1));
            bytes[index] = (byte)(low + high);
         }

         return new wp(bytes);
      } else {
         CoroutineErrors.invalidArgument("Unexpected hex string: ".concat(hex));
         return null;
      }
   }

   public static wp fromString(String text) {
      wp bytes = new wp(Objects.requireNonNull(text.getBytes(s20.a)));
      bytes.U = text;
      return bytes;
   }

   /**
    * Only tag 9 answers; any other tag throws IllegalStateException. For an lb4 subtype it gets
    * that type from lb4.l and calls i(3, null), which the message classes map to their message
    * info. Any exception there is logged, and null is returned.
    */
   public ProtoMessageInfo getMessageInfo(Class type) {
      switch(this.tag) {
      default:
         throw new IllegalStateException("This should never be called.");
      case 9:
         boolean supported = lb4.class.isAssignableFrom(type);
         ProtoMessageInfo info = null;
         if (supported) {
            try {
               info = (ProtoMessageInfo)lb4.l(type.asSubclass(lb4.class)).i(3, null);
            } catch (Exception e) {
               ErrorLogger.error("Unable to get message info for ".concat(type.getName()), e);
            }
         } else {
            // For a type that is not an lb4 the result is null, unless CoroutineErrors.unsupported
            // throws.
            CoroutineErrors.unsupported("Unsupported message type: ".concat(type.getName()));
         }

         return info;
      }
   }

   public boolean isEnabled() {
      return false;
   }

   /**
    * A nonzero local version settles the result at selection -1 without asking for the remote
    * version. Otherwise the remote version is fetched with true, and only a nonzero value sets
    * selection 1. When both are zero, selection keeps its initial value.
    */
   public InstallResult create(Context context, String moduleId, InstallerHost host) {
      InstallResult result = new InstallResult();
      result.localVersion = host.getLocalVersion(context, moduleId);
      if (result.localVersion != 0) {
         result.selection = -1;
         return result;
      } else {
         result.remoteVersion = host.getRemoteVersion(context, moduleId, true);
         if (result.remoteVersion != 0) {
            result.selection = 1;
         }

         return result;
      }
   }

   public Object evaluate(Scope scope, bc0 continuation) {
      return false;
   }

   /**
    * Compares by identity whatever the tag, so two equal but distinct objects are not equivalent.
    */
   public boolean equivalent(Object first, Object second) {
      return first == second;
   }

   /**
    * Like valueAt, velocityAt, targetValue and getThreshold, this returns zero whatever its
    * inputs.
    */
   public long getDuration(float value) {
      return 0L;
   }

   /**
    * Only a cast: anything that is not a ConvertedValue throws ClassCastException, while null
    * passes through.
    */
   public Object convert(Object value) {
      return (ConvertedValue)value;
   }

   /**
    * Tag 26 yields a ComponentSet built from registry.getSet(ComponentType.class); any other tag
    * builds an AppContextProvider from the registry's Context.
    */
   public Object createComponent(ComponentRegistry registry) {
      switch(this.tag) {
      default:
         return new AppContextProvider((Context)registry.get(Context.class));
      case 26:
         return new ComponentSet(registry.getSet(ComponentType.class));
      }
   }

   public float getThreshold() {
      return 0.0F;
   }

   /**
    * Uses the same check as getMessageInfo, so for tag 9 a true answer means getMessageInfo will
    * try the lookup rather than report an unsupported type.
    */
   public boolean isSupported(Class type) {
      switch(this.tag) {
      default:
         return false;
      case 9:
         return lb4.class.isAssignableFrom(type);
      }
   }

   /**
    * Milliseconds since boot, including deep sleep, so wall-clock changes do not affect it.
    */
   public long now() {
      return SystemClock.elapsedRealtime();
   }

   public float targetValue(float value, float velocity) {
      return 0.0F;
   }

   public RuntimeSnapshot snapshot() {
      return RuntimeSnapshot.current();
   }

   public void onCompressedProfile() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * Codes 6, 7 and 8 are logged at error level with data cast to Throwable, so for them data must
    * be a Throwable or null. Every other code is logged at debug level, with an empty message for
    * codes outside the listed ones, such as 9.
    */
   public void onResultReceived(int code, Object data) {
      String message;
      switch(code) {
      default:
         message = "";
         break;
      case 1:
         message = "RESULT_INSTALL_SUCCESS";
         break;
      case 2:
         message = "RESULT_ALREADY_INSTALLED";
         break;
      case 3:
         message = "RESULT_UNSUPPORTED_ART_VERSION";
         break;
      case 4:
         message = "RESULT_NOT_WRITABLE";
         break;
      case 5:
         message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
         break;
      case 6:
         message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
         break;
      case 7:
         message = "RESULT_IO_EXCEPTION";
         break;
      case 8:
         message = "RESULT_PARSE_EXCEPTION";
         break;
      case 10:
         message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
         break;
      case 11:
         message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
      }

      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, (Throwable)data);
      }
   }

   public float valueAt(long time, float value) {
      return 0.0F;
   }

   /**
    * Returns a new DefaultRecorder on every call; nothing is cached.
    */
   public Recorder createRecorder() {
      return new DefaultRecorder();
   }

   public float velocityAt(float value, float velocity, long time) {
      return 0.0F;
   }

   /**
    * Only tags 7 and 13 have fixed names; other tags fall back to Object's class-name-and-hash
    * form.
    */
   public String toString() {
      switch(this.tag) {
      default:
         return super.toString();
      case 7:
         return "ReferentialEqualityPolicy";
      case 13:
         return "CompositionErrorContext";
      }
   }

   public Signature[] getPackageSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
      // 64 is PackageManager.GET_SIGNATURES, which fills the signatures array; an unknown package
      // throws NameNotFoundException.
      return manager.getPackageInfo(packageName, 64).signatures;
   }
}
