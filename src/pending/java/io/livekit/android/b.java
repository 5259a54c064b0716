/*
 * Builds one l1 for a caller's context by composing a graph of provider objects by hand and then
 * pulling values out of it. Control runs strictly downward: wrappers over one shared module
 * instance and one application-context holder are combined into providers, and a delegate slot is
 * filled to close a loop between them. Only after that are values fetched with Provider.get() and
 * passed to the l1 constructor. Two flags on the result are cleared before it is returned, and if
 * the delegate slot is found already set, no room is built and null is returned.
 */
package io.livekit.android;

import android.app.Application;
import android.content.Context;

import androidx.compose.ui.text.input.b0;
import androidx.work.f0;

import com.caverock.androidsvg.r;
import com.caverock.androidsvg.y1;
import com.google.firebase.messaging.v;

import io.livekit.android.audio.j;
import io.livekit.android.dagger.e;
import io.livekit.android.dagger.f;
import io.livekit.android.dagger.h;
import io.livekit.android.dagger.m;
import io.livekit.android.dagger.n;
import io.livekit.android.dagger.o;
import io.livekit.android.room.l1;
import io.livekit.android.room.participant.t;
import io.livekit.android.room.track.q;
import io.livekit.android.room.x;
import io.livekit.android.room.y;
import io.livekit.android.room.y0;
import io.livekit.android.util.i;
import io.livekit.android.util.k;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import livekit.org.webrtc.audio.JavaAudioDeviceModule;
import livekit.org.webrtc.n0;

import okhttp3.w;

/**
 * Only holds the static builder a and declares no fields.
 */
public final class b {

    /**
     * Accepts any Context but wires only its application context; a null context or a null
     * application context throws NullPointerException before any graph node is created.
     */
    public static l1 a(Context context) {
        Objects.requireNonNull(context);
        Context appContext = context.getApplicationContext();
        // Logs a warning and continues when the application context is not an Application,
        // provided WARN.compareTo(i.a_2) is zero or more; a null application context also fails
        // the instanceof test, so it may log here before the next check rejects it.
        if (!(appContext instanceof Application) && k.WARN.compareTo(i.a_2) >= 0) {
            i.c(k.WARN, null, "Application context was not found, this may cause memory leaks.");
        }
        Objects.requireNonNull(appContext);

        // This one module instance is shared by every h wrapper below; each wrapper pairs it with
        // its own integer, except two that wrap another h instead (lambda4 with 20, lambda7 with
        // 1).
        e module = new e();

        h lambda4 = new h(module, 12);
        // okHttpClientProvider is a single object reused by websocketFactoryProvider, by
        // ioDispatcherProvider and by the get() for httpClient2, so all three draw on the same
        // provider.
        Provider okHttpClientProvider = dagger.internal.b.a(new h(lambda4, 20));
        com.google.android.datatransport.runtime.scheduling.persistence.c okHttpProvider = new com.google.android.datatransport.runtime.scheduling.persistence.c(okHttpClientProvider, 10);

        Provider keyProviderOptionsProvider = dagger.internal.d.a(io.livekit.android.dagger.c.a);

        // contextHolder wraps appContext, never the context argument, and is passed to eight later
        // nodes, so each of them works with the same application context.
        androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.e contextHolder = new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.e(appContext, 4);
        Provider contextProvider = dagger.internal.d.a(new dagger.internal.a(contextHolder, 5));

        Provider websocketFactoryProvider = dagger.internal.b.a(new v(okHttpProvider, keyProviderOptionsProvider, okHttpClientProvider, contextProvider, 23));
        Provider audioFactoryProvider = dagger.internal.b.a(new dagger.internal.a(contextHolder, 3));
        h lambda5 = new h(module, 4);
        h lambda6 = new h(module, 11);
        h lambda7 = new h(module, 6);
        h lambda8 = new h(lambda7, 1);
        com.google.android.gms.common.internal.c peerConnectionFactoryFactory = new com.google.android.gms.common.internal.c(lambda8, 13);
        // memoryProvider is one shared object passed to five later nodes and finally resolved as
        // memoryReporter0, so all of them use the same source.
        Provider memoryProvider = dagger.internal.b.a(io.livekit.android.dagger.c.b);
        h lambda9 = new h(module, 9);
        Provider audioSwitchHandlerProvider = dagger.internal.b.a(new dagger.internal.a(contextHolder, 2));
        // audioHandlerProvider depends on lambda9, lambda8, memoryProvider and
        // audioSwitchHandlerProvider, and is resolved later as localAudioManager.
        Provider audioHandlerProvider = dagger.internal.b.a(new f0(lambda9, lambda8, memoryProvider, audioSwitchHandlerProvider));

        Provider videoEncoderFactoryProvider = dagger.internal.b.a(io.livekit.android.dagger.c.d);
        Provider videoDecoderFactoryProvider = dagger.internal.b.a(io.livekit.android.dagger.c.c);
        // All six fields are assigned after the no-argument construction and before the factory is
        // wrapped on the next line, so the wrapper is never handed a partly filled factory.
        y1 liveKitJavaAudioDeviceModuleFactory = new y1();
        liveKitJavaAudioDeviceModuleFactory.a_2 = peerConnectionFactoryFactory;
        liveKitJavaAudioDeviceModuleFactory.b_2 = contextHolder;
        liveKitJavaAudioDeviceModuleFactory.c = memoryProvider;
        liveKitJavaAudioDeviceModuleFactory.d_2 = audioHandlerProvider;
        liveKitJavaAudioDeviceModuleFactory.n = videoEncoderFactoryProvider;
        liveKitJavaAudioDeviceModuleFactory.o_2 = videoDecoderFactoryProvider;
        Provider javaAudioDeviceModuleProvider = dagger.internal.b.a(liveKitJavaAudioDeviceModuleFactory);

        h lambda10 = new h(module, 10);
        Provider webRtcProvider = dagger.internal.b.a(new com.google.android.datatransport.runtime.scheduling.persistence.c(lambda10, memoryProvider, 6));
        com.google.android.datatransport.runtime.scheduling.persistence.c contextProvider2 = new com.google.android.datatransport.runtime.scheduling.persistence.c(webRtcProvider, 7);
        h lambda11 = new h(module, 14);
        // creator0 and creator1 share audioFactoryProvider and contextProvider2 and differ only in
        // the module wrapper (14 against 13) and in the trailing selector (1 against 0).
        o creator0 = new o(audioFactoryProvider, contextProvider2, lambda11, 1);
        h lambda12 = new h(module, 13);
        o creator1 = new o(audioFactoryProvider, contextProvider2, lambda12, 0);
        f optionsModule = new f();
        h lambda13 = new h(module, 7);
        Provider api0Endpoint = dagger.internal.b.a(new com.google.android.datatransport.runtime.scheduling.persistence.c(audioFactoryProvider, lambda13));
        com.google.android.datatransport.runtime.scheduling.persistence.c api0Creator = new com.google.android.datatransport.runtime.scheduling.persistence.c(api0Endpoint, 4);
        // rtcEngineProvider combines seven earlier nodes; rtcEngine then feeds roomOptionsProvider
        // and room0, and room0 is passed on to six later nodes.
        m rtcEngineProvider = new m(
                audioFactoryProvider,
                javaAudioDeviceModuleProvider,
                creator0,
                creator1,
                optionsModule,
                memoryProvider,
                api0Creator
        );
        Provider rtcEngine = dagger.internal.b.a(rtcEngineProvider);
        Provider roomOptionsProvider = dagger.internal.b.a(new com.google.android.datatransport.runtime.scheduling.persistence.c(rtcEngine, 8));
        Provider room0 = dagger.internal.d.a(new com.google.android.datatransport.runtime.scheduling.persistence.c(rtcEngine, 9));
        x map1 = new x(roomOptionsProvider, room0);
        y assistedFactory = new y(map1);
        androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.e create1 = new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.e(assistedFactory, 4);
        // create3 combines websocketFactoryProvider, create1 and room0; it feeds rpcProvider3,
        // both rpc.d nodes and participantFactory, and it is the first value resolved, as
        // participantFactorySrc.
        Provider create3 = dagger.internal.b.a(new f0(websocketFactoryProvider, create1, room0, 17));
        Provider mediaStreamFactoryProvider = dagger.internal.b.a(io.livekit.android.room.d.a);
        // delegateCreator starts empty and is handed to remoteTrackManagerOptions0, and later to
        // participantFactory, before its field b is assigned, so those nodes hold a reference that
        // only becomes complete inside the branch below.
        dagger.internal.a delegateCreator = new dagger.internal.a();
        y1 remoteTrackManagerOptions0 = new y1(
                roomOptionsProvider,
                contextHolder,
                webRtcProvider,
                mediaStreamFactoryProvider,
                delegateCreator,
                room0
        );
        io.livekit.android.room.track.o trackFactory = new io.livekit.android.room.track.o(remoteTrackManagerOptions0);
        androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.e mediaTrackFactoryHolder = new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.e(trackFactory, 4);
        // The delegate may only be set once.
        if (delegateCreator.b == null) {
            // Assigning b closes a loop: mediaTrackFactoryHolder wraps trackFactory, trackFactory
            // was built from remoteTrackManagerOptions0, and that object holds delegateCreator
            // itself. All remaining wiring and the only non-null return happen on this branch.
            delegateCreator.b = mediaTrackFactoryHolder;

            io.livekit.android.room.track.k trackStatsGetter0 = new io.livekit.android.room.track.k();
            androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.e trackStatsGetters = new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.e(trackStatsGetter0, 4);

            com.google.android.datatransport.runtime.scheduling.persistence.c mediaStreamTrackFactoryProvider = new com.google.android.datatransport.runtime.scheduling.persistence.c(api0Endpoint, 3);

            h lambda14 = new h(module, 8);
            com.google.android.datatransport.runtime.scheduling.persistence.c audioReceiverFactory = new com.google.android.datatransport.runtime.scheduling.persistence.c(
                    lambda14,
                    javaAudioDeviceModuleProvider,
                    2
            );
            androidx.compose.runtime.internal.c trackCollectionProvider = new androidx.compose.runtime.internal.c(
                    mediaStreamTrackFactoryProvider,
                    videoEncoderFactoryProvider,
                    videoDecoderFactoryProvider,
                    audioReceiverFactory,
                    room0,
                    10
            );
            io.livekit.android.room.track.i dataChannelStatsProvider = new io.livekit.android.room.track.i(trackCollectionProvider);
            androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.e dataChannelStatsCreator = new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.e(dataChannelStatsProvider, 4);

            n signalConnectionStatsProvider = new n(roomOptionsProvider);
            com.google.android.datatransport.runtime.scheduling.persistence.c rpcProvider3 = new com.google.android.datatransport.runtime.scheduling.persistence.c(create3, 11);
            // The two rpc.d nodes take the same create3 and rpcProvider3 and differ only by the
            // selector 0 or 1; each is then resolved on its own, as rpcClient and
            // rpcServerReference.
            Provider rpcProvider1 = dagger.internal.b.a(new io.livekit.android.room.rpc.d(create3, rpcProvider3, 0));
            Provider localParticipantFactoryProvider = dagger.internal.b.a(new io.livekit.android.room.rpc.d(create3, rpcProvider3, 1));
            // Twelve inputs in fixed positional order, including the same delegateCreator filled
            // above and both rpc.d providers.
            t participantFactory = new t(
                    create3,
                    roomOptionsProvider,
                    contextHolder,
                    webRtcProvider,
                    trackStatsGetters,
                    delegateCreator,
                    dataChannelStatsCreator,
                    mediaStreamFactoryProvider,
                    signalConnectionStatsProvider,
                    rpcProvider3,
                    rpcProvider1,
                    localParticipantFactoryProvider
            );
            com.google.android.gms.common.internal.c roomProvider2 = new com.google.android.gms.common.internal.c(participantFactory, 18);
            Provider audioSwitchProvider = dagger.internal.b.a(new dagger.internal.a(contextHolder, 1));
            h lambda15 = new h(module, 5);
            Provider audioOptionsProvider = dagger.internal.b.a(new f0(audioSwitchProvider, lambda15, lambda8, 15));

            io.livekit.android.e2ee.a keyProvider0 = new io.livekit.android.e2ee.a();
            dagger.internal.a frameCryptorFactoryFactory = new dagger.internal.a(contextHolder, 4);
            com.google.android.gms.common.internal.c cryptorProvider = new com.google.android.gms.common.internal.c(frameCryptorFactoryFactory, 15);
            Provider frameCryptorFactoryProvider = dagger.internal.d.a(new r(15, memoryProvider, cryptorProvider));

            com.google.android.datatransport.runtime.scheduling.persistence.h ioDispatcherProvider = new com.google.android.datatransport.runtime.scheduling.persistence.h(okHttpClientProvider, keyProviderOptionsProvider);
            com.google.android.gms.common.internal.c ioProvider1 = new com.google.android.gms.common.internal.c(ioDispatcherProvider, 16);

            com.google.android.datatransport.runtime.scheduling.persistence.c bufferFactoryProvider = new com.google.android.datatransport.runtime.scheduling.persistence.c(room0, 12);
            q bufferFactory = new q(bufferFactoryProvider);
            androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.e bufferFactoryImmutable = new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.e(bufferFactory, 4);

            com.google.android.datatransport.runtime.scheduling.persistence.c factory5 = new com.google.android.datatransport.runtime.scheduling.persistence.c(room0, 13);
            io.livekit.android.room.track.t rtpReceiverFactory = new io.livekit.android.room.track.t(factory5);
            androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.e rtpReceiverFactoryImmutable = new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.e(rtpReceiverFactory, 4);

            f0 localAudioManagerProvider = new f0(websocketFactoryProvider, bufferFactoryImmutable, rtpReceiverFactoryImmutable, 19);

            com.google.android.gms.common.internal.c roomProvider3 = new com.google.android.gms.common.internal.c(localAudioManagerProvider, 19);
            // No get() call appears above this line; the values for the l1 constructor are fetched
            // here in this order, each cast to the type that constructor takes, so a provider
            // yielding the wrong type throws ClassCastException at its cast.
            y0 participantFactorySrc = (y0) create3.get();
            n0 webRtcInstance = (n0) webRtcProvider.get();
            io.livekit.android.room.c roomTelemetry2 = (io.livekit.android.room.c) mediaStreamFactoryProvider.get();
            // eventDispatcher and ioDispatcher come from static fields rather than from the graph
            // built above.
            kotlinx.coroutines.scheduling.e eventDispatcher = kotlinx.coroutines.n0.a;
            b0.h(eventDispatcher);
            kotlinx.coroutines.scheduling.e decodeDispatcher = kotlinx.coroutines.n0.a;
            kotlinx.coroutines.scheduling.d ioDispatcher = kotlinx.coroutines.scheduling.d.c;
            b0.h(ioDispatcher);
            io.livekit.android.audio.i audioOptions0 = (io.livekit.android.audio.i) audioOptionsProvider.get();
            io.livekit.android.memory.a memoryReporter0 = (io.livekit.android.memory.a) memoryProvider.get();
            io.livekit.android.audio.k localAudioManager = (io.livekit.android.audio.k) audioHandlerProvider.get();
            j rawAudioSourceFactory = (j) mediaStreamTrackFactoryProvider.get();
            androidx.work.impl.model.f dispatcherRegistry = new androidx.work.impl.model.f(23);
            Function1 frameCryptorFactory = (Function1) frameCryptorFactoryProvider.get();
            JavaAudioDeviceModule javaAudioDeviceModule = (JavaAudioDeviceModule) javaAudioDeviceModuleProvider.get();

            w httpClient2 = (w) okHttpClientProvider.get();
            Object lock = com.google.android.gms.common.internal.i.b;
            // getClass() on a null value throws NullPointerException, so a provider returning null
            // for httpClient2 fails here rather than later.
            httpClient2.getClass();
            com.google.android.gms.common.internal.i audioLogger = new com.google.android.gms.common.internal.i(24);

            io.livekit.android.audio.c audioProcessingController = (io.livekit.android.audio.c) audioReceiverFactory.get();
            f0 rtcConfigurationProvider = new f0(18);

            io.livekit.android.room.rpc.c rpcClient = (io.livekit.android.room.rpc.c) rpcProvider1.get();
            io.livekit.android.room.rpc.n rpcServerReference = (io.livekit.android.room.rpc.n) localParticipantFactoryProvider.get();

            // Twenty-two positional arguments; roomProvider2, ioProvider1 and roomProvider3 share
            // the type com.google.android.gms.common.internal.c, so swapping any two of them would
            // still compile while wiring the wrong value.
            l1 room = new l1(
                    appContext,
                    participantFactorySrc,
                    webRtcInstance,
                    roomProvider2,
                    roomTelemetry2,
                    eventDispatcher,
                    ioDispatcher,
                    audioOptions0,
                    memoryReporter0,
                    keyProvider0,
                    localAudioManager,
                    rawAudioSourceFactory,
                    dispatcherRegistry,
                    frameCryptorFactory,
                    javaAudioDeviceModule,
                    ioProvider1,
                    audioLogger,
                    audioProcessingController,
                    rtcConfigurationProvider,
                    rpcClient,
                    rpcServerReference,
                    roomProvider3
            );
            // Both flags are cleared after construction and before return, so on this path the
            // caller receives a room with E and F.H false; room.F must be non-null by now, or the
            // second assignment throws.
            room.E = false;
            room.F.H = false;
            return room;
        }
        // Reached only when delegateCreator.b was already set: no room is built and a returns
        // null, so its callers must handle a null result.
        com.google.firebase.messaging.o.a();
        return null;
    }
}
