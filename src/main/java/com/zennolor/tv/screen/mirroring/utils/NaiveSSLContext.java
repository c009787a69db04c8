/*
 * Builds SSLContext objects whose only trust manager accepts every certificate chain without
 * checking it. Each getInstance overload obtains a context for the requested protocol, optionally
 * from a named or given provider, and passes it to init. init installs a NaiveTrustManager with
 * null key managers and a null SecureRandom, leaving those to the platform defaults. The socket
 * code in this package hands the result to its WebSocketFactory.
 */
package com.zennolor.tv.screen.mirroring.utils;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class NaiveSSLContext
{
    /**
     * A trust manager that does not validate certificate chains.
     */
    public static class NaiveTrustManager implements X509TrustManager
    {
        /**
         * Private, so instances are created only by init.
         */
        private NaiveTrustManager()
        {
        }

        public X509Certificate[] getAcceptedIssuers()
        {
            return null;
        }

        public void checkClientTrusted(X509Certificate[] certs, String authType)
        {
            // Do nothing.
        }

        /**
         * Returning without throwing is how an X509TrustManager accepts a chain, so every client
         * and server chain passes whatever it contains.
         */
        public void checkServerTrusted(X509Certificate[] certs, String authType)
        {
            // Do nothing.
        }
    }


    /**
     * Private: the class is used only through its static factories.
     */
    private NaiveSSLContext()
    {
        // Avoid instantiation.
    }


    /**
     * Create an SSL context with the naive trust manager.
     */
    public static SSLContext getInstance(String protocol)
            throws NoSuchAlgorithmException
    {
        SSLContext sslContext = SSLContext.getInstance(protocol);

        return init(sslContext);
    }


    /**
     * Create an SSL context with the naive trust manager.
     */
    public static SSLContext getInstance(String protocol, Provider provider)
            throws NoSuchAlgorithmException
    {
        SSLContext sslContext = SSLContext.getInstance(protocol, provider);

        return init(sslContext);
    }


    /**
     * Create an SSL context with the naive trust manager.
     */
    public static SSLContext getInstance(String protocol, String provider)
            throws NoSuchAlgorithmException, NoSuchProviderException
    {
        SSLContext sslContext = SSLContext.getInstance(protocol, provider);

        return init(sslContext);
    }


    /**
     * Initialize the given SSL context with the naive trust manager.
     */
    private static SSLContext init(SSLContext sslContext)
    {
        try
        {
            sslContext.init(
                    null,
                    new TrustManager[] { new NaiveTrustManager() },
                    null);
        }
        catch (KeyManagementException ex)
        {
            // KeyManagementException is wrapped in an unchecked exception so the getInstance
            // overloads declare only their lookup exceptions.
            throw new RuntimeException("Failed to initialize an SSLContext.", ex);
        }

        return sslContext;
    }
}
