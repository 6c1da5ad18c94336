/*
 * Creates HttpErrorsLoggingInterceptor instances from four providers. create wraps the providers
 * in a factory, and get() pulls one value from each at call time and hands them to newInstance.
 * newInstance calls the constructor directly for callers that already hold the four dependencies.
 * Nothing is cached, so every get() builds a new interceptor.
 */
package be.dralera.core.data.network.interceptor.http.errors.logging;

import domain.auth.GuestStatusUseCase;

import injection.ProvidingFactory;

import javax.inject.Provider;

import json.JsonReader2;

import app.module.CrashReporter;
import app.module.LogSink;

public final class HttpErrorsLoggingInterceptor_Factory implements ProvidingFactory<HttpErrorsLoggingInterceptor> {
  private final Provider<CrashReporter> remoteLoggerProvider;

  private final Provider<GuestStatusUseCase> checkLoginStateUseCaseProvider;

  private final Provider<JsonReader2> jsonReaderProvider;

  private final Provider<LogSink> loggerProvider;

  public HttpErrorsLoggingInterceptor_Factory(Provider<CrashReporter> remoteLoggerProvider,
      Provider<GuestStatusUseCase> checkLoginStateUseCaseProvider,
      Provider<JsonReader2> jsonReaderProvider, Provider<LogSink> loggerProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.checkLoginStateUseCaseProvider = checkLoginStateUseCaseProvider;
    this.jsonReaderProvider = jsonReaderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HttpErrorsLoggingInterceptor get() {
    // Providers are read here rather than in the constructor, so their values are resolved each
    // time an interceptor is requested.
    return newInstance(remoteLoggerProvider.get(), checkLoginStateUseCaseProvider.get(), jsonReaderProvider.get(), loggerProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point.
   */
  public static HttpErrorsLoggingInterceptor_Factory create(
      Provider<CrashReporter> remoteLoggerProvider,
      Provider<GuestStatusUseCase> checkLoginStateUseCaseProvider,
      Provider<JsonReader2> jsonReaderProvider, Provider<LogSink> loggerProvider) {
    return new HttpErrorsLoggingInterceptor_Factory(remoteLoggerProvider, checkLoginStateUseCaseProvider, jsonReaderProvider, loggerProvider);
  }

  /**
   * Arguments must stay in the constructor's order: remoteLogger, checkLoginStateUseCase,
   * jsonReader, logger.
   */
  public static HttpErrorsLoggingInterceptor newInstance(CrashReporter remoteLogger,
      GuestStatusUseCase checkLoginStateUseCase, JsonReader2 jsonReader, LogSink logger) {
    return new HttpErrorsLoggingInterceptor(remoteLogger, checkLoginStateUseCase, jsonReader, logger);
  }
}
