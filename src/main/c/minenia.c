/*
 * libminenia: the app's native calls. Each one asks the app's backend over plain HTTP,
 * POST /<method> with the call's arguments as a form body (named as in the Kotlin/Java
 * declaration), and hands back the answer's body unchanged as a Java String (UTF-8).
 * The backend's address is the environment variable MINENIA_BACKEND (host:port),
 * 127.0.0.1:8089 by default.
 */
#include <jni.h>
#include <netdb.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <unistd.h>

typedef struct { char *data; size_t len, cap; } buf;

static void put(buf *b, const char *s, size_t n) {
    if (b->len + n + 1 > b->cap) {
        b->cap = (b->len + n + 1) * 2;
        b->data = realloc(b->data, b->cap);
    }
    memcpy(b->data + b->len, s, n);
    b->len += n;
    b->data[b->len] = 0;
}

/* The UTF-8 bytes of a Java String, form-encoded onto b. */
static void put_encoded(JNIEnv *env, buf *b, jstring s) {
    if (s == NULL) return;
    jclass cls = (*env)->GetObjectClass(env, s);
    jmethodID getBytes = (*env)->GetMethodID(env, cls, "getBytes", "(Ljava/lang/String;)[B");
    jbyteArray bytes = (*env)->CallObjectMethod(env, s, getBytes, (*env)->NewStringUTF(env, "UTF-8"));
    jsize n = (*env)->GetArrayLength(env, bytes);
    jbyte *p = (*env)->GetByteArrayElements(env, bytes, NULL);
    for (jsize i = 0; i < n; i++) {
        unsigned char c = (unsigned char) p[i];
        char hex[4];
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || strchr("-_.~", c)) {
            put(b, (char *) &c, 1);
        } else {
            snprintf(hex, sizeof hex, "%%%02X", c);
            put(b, hex, 3);
        }
    }
    (*env)->ReleaseByteArrayElements(env, bytes, p, JNI_ABORT);
}

/* Sends the request and returns the body of a 200 answer (malloc'd), or NULL. */
static char *post(const char *method, const char *form, size_t *len) {
    const char *addr = getenv("MINENIA_BACKEND");
    char host[256], *port;
    snprintf(host, sizeof host, "%s", addr && *addr ? addr : "127.0.0.1:8089");
    port = strrchr(host, ':');
    if (port == NULL) return NULL;
    *port++ = 0;

    struct addrinfo hints = {0}, *res;
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(host, port, &hints, &res) != 0) return NULL;
    int fd = socket(res->ai_family, res->ai_socktype, res->ai_protocol);
    if (fd < 0 || connect(fd, res->ai_addr, res->ai_addrlen) != 0) {
        if (fd >= 0) close(fd);
        freeaddrinfo(res);
        return NULL;
    }
    freeaddrinfo(res);

    buf req = {0};
    char head[512];
    snprintf(head, sizeof head, "POST /%s HTTP/1.0\r\nHost: %s:%s\r\n"
             "Content-Type: application/x-www-form-urlencoded\r\nContent-Length: %zu\r\n\r\n",
             method, host, port, strlen(form));
    put(&req, head, strlen(head));
    put(&req, form, strlen(form));
    for (size_t sent = 0; sent < req.len;) {
        ssize_t n = send(fd, req.data + sent, req.len - sent, 0);
        if (n <= 0) break;
        sent += n;
    }
    free(req.data);

    buf ans = {0};
    char chunk[8192];
    ssize_t n;
    while ((n = recv(fd, chunk, sizeof chunk, 0)) > 0) put(&ans, chunk, n);
    close(fd);

    char *body = ans.data ? strstr(ans.data, "\r\n\r\n") : NULL;
    if (body == NULL || strncmp(ans.data + 8, " 200", 4) != 0) {
        free(ans.data);
        return NULL;
    }
    body += 4;
    *len = ans.len - (body - ans.data);
    char *out = malloc(*len + 1);
    memcpy(out, body, *len + 1);
    free(ans.data);
    return out;
}

/* Asks the backend for method with n named arguments; NULL when there is no answer. */
static jstring ask(JNIEnv *env, const char *method, int n, const char **names, jstring *values) {
    buf form = {0};
    put(&form, "", 0);
    for (int i = 0; i < n; i++) {
        if (i) put(&form, "&", 1);
        put(&form, names[i], strlen(names[i]));
        put(&form, "=", 1);
        put_encoded(env, &form, values[i]);
    }
    size_t len;
    char *body = post(method, form.data, &len);
    free(form.data);
    if (body == NULL) return NULL;

    jbyteArray bytes = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, bytes, 0, len, (jbyte *) body);
    free(body);
    jclass string = (*env)->FindClass(env, "java/lang/String");
    jmethodID init = (*env)->GetMethodID(env, string, "<init>", "([BLjava/lang/String;)V");
    return (*env)->NewObject(env, string, init, bytes, (*env)->NewStringUTF(env, "UTF-8"));
}

/* Calls declared as String (not String?) get "" when the backend gives no answer. */
static jstring ask_text(JNIEnv *env, const char *method, int n, const char **names, jstring *values) {
    jstring s = ask(env, method, n, names, values);
    return s ? s : (*env)->NewStringUTF(env, "");
}

static jstring number(JNIEnv *env, jint i) {
    char s[16];
    snprintf(s, sizeof s, "%d", i);
    return (*env)->NewStringUTF(env, s);
}

#define FN(cls, name) JNIEXPORT jstring JNICALL Java_com_minenia_fasttvfree_##cls##_##name
#define NOARGS(cls, name) \
    FN(cls, name)(JNIEnv *env, jobject self) { return ask_text(env, #name, 0, NULL, NULL); }
#define ONEARG(cls, name, a) \
    FN(cls, name)(JNIEnv *env, jobject self, jstring x) { \
        const char *k[] = {a}; jstring v[] = {x}; return ask_text(env, #name, 1, k, v); }
#define TWOARGS(cls, name, a, b) \
    FN(cls, name)(JNIEnv *env, jobject self, jstring x, jstring y) { \
        const char *k[] = {a, b}; jstring v[] = {x, y}; return ask_text(env, #name, 2, k, v); }
#define INTARG(cls, name, a) \
    FN(cls, name)(JNIEnv *env, jobject self, jint x) { \
        const char *k[] = {a}; jstring v[] = {number(env, x)}; return ask_text(env, #name, 1, k, v); }
#define SESSION(cls) \
    FN(cls, fetchSession)(JNIEnv *env, jobject self, jstring u, jstring d, jstring c) { \
        const char *k[] = {"username", "androidId", "canal"}; jstring v[] = {u, d, c}; \
        return ask_text(env, "fetchSession", 3, k, v); }

ONEARG(splash_SplashActivity, createTeste, "androidId")
NOARGS(splash_SplashActivity, getatt)
NOARGS(splash_SplashActivity, getVisible)
NOARGS(splash_SplashActivity, fetchConfig)
TWOARGS(splash_SplashActivity, getlogin, "username", "password")
NOARGS(splash_SplashActivity, getMenuCine)
NOARGS(splash_SplashActivity, getMenu)
NOARGS(splash_SplashActivity, getMensagem)
NOARGS(splash_SplashActivity, getDns)
NOARGS(splash_SplashActivity, getMensagemIPTV)

NOARGS(filmes_FilmesActivity, fetchCategoriesFilmes)
INTARG(filmes_FilmesActivity, onCategorySelectedFilmes, "categoryId")
NOARGS(filmes_SeriesActivity, fetchCategoriesSeries)
INTARG(filmes_SeriesActivity, onCategorySelectedSeries, "categoryId")
NOARGS(search_SearchActivity, fetchCategoriesFilmes)
INTARG(search_SearchActivity, onCategorySelectedFilmes, "categoryId")
NOARGS(search_SearchActivity, fetchCategoriesSeries)
INTARG(search_SearchActivity, onCategorySelectedSeries, "categoryId")
ONEARG(FilmesDetails_FilmesDetailActivity, getmovie, "url")
ONEARG(details_MovieDetailActivity, getmovie, "url")
ONEARG(SeriesDetails_SeriesDetailActivity, getSeries, "movieJson")

NOARGS(canais_CanaisActivity, getHora)
NOARGS(canais_CanaisActivity, getMensagem)
NOARGS(channels_ChannelsActivity, getIptv)
SESSION(plutotv_PlutoActivity)
SESSION(premiere_PremiereActivity)
NOARGS(premiere_PremiereActivity, getPremiere)
SESSION(hot_TargetActivity)

NOARGS(recarga_RecargaActivity, getPaymentDados)
JNIEXPORT void JNICALL Java_com_minenia_fasttvfree_recarga_RecargaActivity_fetchPlano(
        JNIEnv *env, jobject self, jstring plano, jstring username) {
    const char *k[] = {"planoComprado", "username"};
    jstring v[] = {plano, username};
    ask(env, "fetchPlano", 2, k, v);
}

ONEARG(details_PlayerActivity, getLink, "streamUrl")
TWOARGS(details_PlayerActivity, login, "username", "password")
TWOARGS(details_PlayerActivity, heartbeat, "user", "deviceId")

NOARGS(futebol_FutebolActivity, fetchJogos)
/* Declared String?: null when there is no answer. */
JNIEXPORT jstring JNICALL Java_com_minenia_fasttvfree_apifutebol_FutebolActivity_fetchJogos(
        JNIEnv *env, jobject self, jstring date) {
    const char *k[] = {"date"};
    jstring v[] = {date};
    return ask(env, "fetchJogos", 1, k, v);
}
INTARG(futebol_events_EventDetailActivity, fetchEvent, "eventId")
