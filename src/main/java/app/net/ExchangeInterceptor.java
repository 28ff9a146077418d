/*
 * Runs one request/response exchange over the objects carried by the chain and returns the
 * finished response. It sends the request, then reads the response headers, reading once more
 * after certain informational codes. It then attaches the body source from the exchange and
 * enforces the Connection and empty-body rules. A send failure can be held back so that a response
 * may still be read. Any IOException leaves the method unchecked through sneakyThrow.
 */
package app.net;

import C5.l_2;
import C5.o_2;
import C5.s_2;
import C5.t_2;
import C5.u_2;
import C5.v_2;

import G5.k_2;

import H5.e_2;
import H5.g;

import java.io.IOException;
import java.net.ProtocolException;

public final class ExchangeInterceptor implements o_2 {
    @Override
    public final u_2 a(final g chain) {
        try {
            final G5.d_2 exchange = chain.d;
            final G5.h_2 call = (G5.h_2) exchange.b;
            final e_2 stream = (e_2) exchange.d;
            final k_2 connection = (k_2) exchange.e;
            final s_2 request = chain.e;
            // The send timestamp is taken before sending and goes into every response builder, so
            // it is stamped on each response read below.
            final long sentRequestMillis = System.currentTimeMillis();
            IOException sendFailure = null;
            try {
                try {
                    stream.h(request);
                } catch (IOException ex) {
                    exchange.h(ex);
                    throw ex;
                }
                // The call is notified only after the first stream step succeeds; a failure there
                // skips both this notification and the second stream step.
                q3.a_2.D((String) request.n);
                call.f(exchange, true, false, null);
                try {
                    stream.a();
                } catch (IOException ex2) {
                    exchange.h(ex2);
                    throw ex2;
                }
            } catch (IOException failure) {
                // A failed send is only kept when the response may still be read
                if (failure instanceof J5.a_2) {
                    throw failure;
                }
                // If the exchange flag is clear, the send failure ends the exchange at once and no
                // read is attempted.
                if (!exchange.a) {
                    throw failure;
                }
                // The failure is held so that a later read error can be reported together with it.
                sendFailure = failure;
            }
            try {
                t_2 builder = exchange.g(false);
                builder.a = request;
                builder.e = connection.e;
                builder.k = sentRequestMillis;
                builder.l = System.currentTimeMillis();
                u_2 response = builder.a();
                int statusCode = response.o;
                // Informational responses are skipped and the next headers are read
                if (statusCode == 100 || (102 <= statusCode && statusCode < 200)) {
                    // Only one further read happens, and only for 100 or 102–199; a 101 is
                    // returned as is, and a second informational code is kept.
                    t_2 retryBuilder = exchange.g(false);
                    retryBuilder.a = request;
                    retryBuilder.e = connection.e;
                    retryBuilder.k = sentRequestMillis;
                    retryBuilder.l = System.currentTimeMillis();
                    response = retryBuilder.a();
                    statusCode = response.o;
                }
                t_2 bodyBuilder = response.c();
                // The body is taken from the exchange for this response, so it is set on a copy
                // built from the final headers.
                bodyBuilder.g = exchange.d(response);

                u_2 result = bodyBuilder.a();
                // If either of the two Connection lookups equals "close" in any letter case, k()
                // is called on the object returned by the stream's c().
                if ("close".equalsIgnoreCase(((l_2) result.l.o).b("Connection")) || "close".equalsIgnoreCase(u_2.b(result, "Connection"))) {
                    stream.c().k();
                }

                if (statusCode == 204 || statusCode == 205) {
                    v_2 body = result.r;
                    // A missing body counts as length -1, so it passes the check below just like a
                    // zero length.
                    long contentLength = body != null ? body.b() : -1L;
                    // For example, a 204 whose body reports 12 fails with "HTTP 204 had non-zero
                    // Content-Length: 12".
                    if (contentLength > 0L) {
                        StringBuilder message = new StringBuilder("HTTP ");
                        message.append(statusCode);
                        message.append(" had non-zero Content-Length: ");
                        message.append(body != null ? Long.valueOf(body.b()) : null);
                        throw new ProtocolException(message.toString());
                    }
                }
                return result;
            } catch (IOException failure) {
                // A read failure after a held send failure goes to K4.a_2.a together with it, and
                // the send failure is thrown.
                if (sendFailure != null) {
                    K4.a_2.a(sendFailure, failure);
                    throw sendFailure;
                }
                throw failure;
            }
        } catch (IOException e) {
            // Generics are erased, so the cast inside sneakyThrow is not checked at run time and
            // the original IOException propagates unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception that the interface method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
