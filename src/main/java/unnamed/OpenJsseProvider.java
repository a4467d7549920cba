/*
 * TLS platform built on the OpenJSSE provider. A static probe records whether the provider class
 * can be found. Each instance builds SSL contexts and the default trust manager from its own
 * provider object. The extension hook does nothing, and getSelectedProtocol always returns null.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseProvider extends SslPlatform {
   public static final boolean OPENJSSE_AVAILABLE;
   /**
    * Built with every instance, so creating this class needs the OpenJSSE classes present whatever
    * the static flag says.
    */
   public final Provider provider = (Provider)(new OpenJSSE());

   static {
      boolean available;
      try {
         // Passing false loads the class without running its static initializer. A missing class
         // only sets the flag to false instead of failing class setup.
         Class.forName("org.openjsse.net.ssl.OpenJSSE", false, OpenJsseLoader.class.getClassLoader());
         available = true;
      } catch (ClassNotFoundException e) {
         available = false;
      }

      OPENJSSE_AVAILABLE = available;
   }

   public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
   }

   public final String getSelectedProtocol(SSLSocket socket) {
      return null;
   }

   public final SSLContext newSslContext() throws NoSuchAlgorithmException {
      SSLContext context = SSLContext.getInstance("", this.provider);
      context.getClass();
      return context;
   }

   public final X509TrustManager platformTrustManager() {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), this.provider);
         // A null KeyStore makes the factory use its default trust source.
         factory.init((KeyStore)null);
         TrustManager[] trustManagers = factory.getTrustManagers();
         trustManagers.getClass();
         // Only a single X509TrustManager is accepted; none, several, or another type is logged
         // and yields null.
         if (trustManagers.length == 1) {
            TrustManager manager = trustManagers[0];
            if (manager instanceof X509TrustManager) {
               manager.getClass();
               return (X509TrustManager)manager;
            }
         }

         String description = Arrays.toString(trustManagers);
         description.getClass();
         Logger.log("Unexpected default trust managers: ".concat(description));
         return null;
      } catch (Throwable thrown) {
         // Any failure, checked or not, propagates unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
