/*
 * Stand-in for libclib_jni, the device maker's native library behind com.ixnezo.clib.CLib, which
 * this project cannot have. Written from CLib's declarations and the way the SDK's callers use
 * them; it serves only the natives the reachable classes call, nothing recalled from the maker.
 *
 * It keeps simulated devices (read by ClInit from $CLIB_STUB_DEVICES, else
 * stubs/clib_jni/devices.txt) and login sessions in memory, answers with CLib's RS_* codes and
 * raises CLib's event numbers through CLib.Callback(event, handle, err). Events that answer a call
 * are raised on the calling thread before it returns; time-driven ones (smart-config joins, a
 * reboot coming back) come from one helper thread attached through the JavaVM. Java objects are
 * built on the calling thread only. One mutex guards all state; Java is never called with it held
 * except to build objects.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

/* CLib's return codes and event numbers */
enum { RS_OK = 0, RS_ERROR = -1, RS_NOT_LOGIN = -4, RS_INVALID_PARAM = -5, RS_EXIST = 1, RS_NOT_FOUND = 2 };
enum {
	UE_LOGOUT = 1, UE_LOGIN_OFFLINE = 2, UE_LOGIN_ONLINE = 3, UE_INFO_MODIFY = 4, UE_MODIFY_PASSWD_OK = 5,
	UE_MODIFY_NICKNAME_OK = 7, UE_LOGIN_ERROR = 11, UE_PHONE_USER_REGISTER_OK = 12,
	UE_PHONE_USER_RESET_OK = 14, UE_PHONE_USER_RESET_FAILED = 15, UE_PHONE_USER_GOOD_VCODE = 16,
	UE_PHONE_USER_BAD_VCODE = 17, UE_PHONE_USER_REGISTER_EXISTED = 24, UE_PHONE_USER_ADD_DEV_FINISH = 26,
	UE_PHONE_USER_DEL_DEV_FINISH = 27, UE_DEV_UPGRADE_READY = 34, UE_DEV_UPGRADE_PROGRESS = 39,
	LDPE_DEVICE_CHANGED = 901, LDPE_PHONE_CONFIG_DEV_OK = 907,
	SAE_AIR_CTRL_OK = 1202, SAE_MODIFY_TIMER_OK = 1203, SAE_MODIFY_PRICE_OK = 1204,
	SAE_MODIFY_PERIOD_OK = 1205, SAE_CTRL_LED_OK = 1206, SAE_DEL_TIMER_OK = 1207, SAE_SMART_CTRL_OK = 1208,
	SAE_CODE_MATCH_DEV_READY_OK = 1209, SAE_CODE_MATCH_STOP_OK = 1212, SAE_CTRL_LED_COLOR_OK = 1216
};
enum { ULGE_BAD_SN = 1, ULGE_BAD_PASSWORD = 3 };
/* XyWkqParams and ClibXYWkqSmartMode */
enum { XY_CONST_TEMP_MIN = 5, XY_CONST_TEMP_MAX = 85, XY_SMARTHOME_SUB_MODE_NUM = 3, XY_TP_NUM = 6 * 7 * 3 };
/* KitBaseDevType.INFO_BIT ordinals */
enum { INFO_BIT_COMMON = 0, INFO_BIT_UDP_COMMON = 7, INFO_BIT_UDP_DEV = 8 };

#define LAN_BASE 0x10000   /* LAN handles: LAN_BASE + device index */
#define PDEV_BASE 0x20000  /* handles of devices a phone user added */
#define MAXD 32
#define MAXS 256
#define MAXP 32
#define MAXT 64
#define STR 128
#define PKG "com/ixnezo/wukit/clibinterface/"
#define ABS(x) ((x) < 0 ? -(x) : (x))
#define CLAMP01(x) ((x) < 0 ? 0 : (x) > 1 ? 1 : (x))

/* the limits ClGetInfo and ClGetClibLimit report; MyUtils checks nicknames and passwords with them */
#define NAME_MAX_LEN 32     /* nicknames, in UTF-8 bytes as MyUtils.checkNickname counts them */
static const struct { const char *name; int v; } LIMITS[] = {
	{"max_user_name_len", NAME_MAX_LEN}, {"max_user_passwd_len", 16}, {"max_mod_name_len", 32},
	{"max_wifi_ssid_len", 32}, {"max_wifi_passwd_len", 64}, {"max_phone_model_len", 64},
};
#define VERSION_TEXT "clib_jni stand-in 1.0"

/* ClibXYWkqAdjust's fields, in the order Dev.adj keeps them */
static const char *ADJ[6] = { "temp_adj", "temp_top", "temp_tolr", "temp_otemp", "temp_prottrig", "temp_protlen" };

typedef struct { signed char valid, start, end, temp; } Tp;
typedef struct {
	long long sn;
	char pwd[STR], ver[32], nick[STR];
	int sub, ext, on_lan, waiting_join, rebooting, matching;
	double cred_at;                /* when it took smart-config credentials, 0 never */
	/* its ClibXYWkq */
	signed char onoff, mode, cur_dst_temp, lock, cons_temp, holiday_temp, last_cmd, extern_temp, smarthome_onoff;
	short root_temp, di_temp, remain_time;
	signed char adj[6];            /* ADJ */
	signed char sm_mode;
	Tp tp[XY_TP_NUM];
} Dev;
typedef struct { long long sn; int h; } PDev;
typedef struct {
	int h;                         /* 0: free slot */
	char name[STR], pwd[STR];
	int dev;                       /* device index, -1 none */
	int is_phone, is_login, last_err, npdev;
	PDev pdev[16];
} Sess;
typedef struct { char num[24], pwd[STR]; } Phone;
enum { T_JOIN_ALL, T_PHONE, T_JOIN, T_REBOOT };
typedef struct { double at; int kind, dev; } Timer;
typedef struct { int n; int v[128][3]; } Evs;

static JavaVM *g_vm;
static jclass g_cls;
static jmethodID g_cb;
static pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t cv;
static int helper_started;

static Dev devs[MAXD];
static int ndev;
static char newest[32];
static Sess sess[MAXS];
static int next_handle = 1, next_pdev = PDEV_BASE;
static Phone phones[MAXP];
static int nphone;
static Timer timers[MAXT];
static int ntimer;
static int probing, timezone_, uuid_len;
static long long ap_dest_sn;
static jbyte uuid[64];

/* ---------------------------------------------------------------- small helpers */

static double now_s(void)
{
	struct timespec ts;
	clock_gettime(CLOCK_MONOTONIC, &ts);
	return ts.tv_sec + ts.tv_nsec / 1e9;
}

static void cpy(char *dst, const char *src, size_t n) { snprintf(dst, n, "%s", src ? src : ""); }

static void ev(Evs *q, int e, int h, int err)
{
	if (q->n < 128) { q->v[q->n][0] = e; q->v[q->n][1] = h; q->v[q->n][2] = err; q->n++; }
}

/* Raise the collected events through CLib.Callback; call without the lock. */
static void fire(JNIEnv *env, Evs *q)
{
	for (int i = 0; i < q->n && g_cb; i++) {
		(*env)->CallStaticVoidMethod(env, g_cls, g_cb, q->v[i][0], q->v[i][1], q->v[i][2]);
		if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionDescribe(env); (*env)->ExceptionClear(env); }
	}
}

static void cache_callback(JNIEnv *env, jclass c)
{
	if (g_cb || !c) return;
	g_cls = (*env)->NewGlobalRef(env, c);
	g_cb = (*env)->GetStaticMethodID(env, c, "Callback", "(III)V");
	if (!g_cb) (*env)->ExceptionClear(env);
}

/* jstring to a C buffer; returns 0 for null */
static int jstr(JNIEnv *env, jstring s, char *buf, size_t n)
{
	buf[0] = 0;
	if (!s) return 0;
	const char *c = (*env)->GetStringUTFChars(env, s, NULL);
	if (!c) return 0;
	cpy(buf, c, n);
	(*env)->ReleaseStringUTFChars(env, s, c);
	return 1;
}

static jfieldID fid(JNIEnv *env, jobject o, const char *name, const char *sig)
{
	jclass c = (*env)->GetObjectClass(env, o);
	jfieldID f = (*env)->GetFieldID(env, c, name, sig);
	(*env)->DeleteLocalRef(env, c);
	if (!f) (*env)->ExceptionClear(env);
	return f;
}

#define SETTER(T, JT, SIG) \
	static void set##T(JNIEnv *env, jobject o, const char *n, JT v) \
	{ jfieldID f = fid(env, o, n, SIG); if (f) (*env)->Set##T##Field(env, o, f, v); }
SETTER(Int, jint, "I")
SETTER(Byte, jbyte, "B")
SETTER(Short, jshort, "S")
SETTER(Boolean, jboolean, "Z")
SETTER(Long, jlong, "J")

static jbyte getByte(JNIEnv *env, jobject o, const char *n)
{
	jfieldID f = fid(env, o, n, "B");
	return f ? (*env)->GetByteField(env, o, f) : 0;
}

static jobject getObj(JNIEnv *env, jobject o, const char *n, const char *sig)
{
	jfieldID f = fid(env, o, n, sig);
	return f ? (*env)->GetObjectField(env, o, f) : NULL;
}

static void setObj(JNIEnv *env, jobject o, const char *n, const char *sig, jobject v)
{
	jfieldID f = fid(env, o, n, sig);
	if (f) (*env)->SetObjectField(env, o, f, v);
	if (v) (*env)->DeleteLocalRef(env, v);
}

static void setStr(JNIEnv *env, jobject o, const char *n, const char *s)
{
	setObj(env, o, n, "Ljava/lang/String;", s ? (*env)->NewStringUTF(env, s) : NULL);
}

/* a new object of the class through its no-argument constructor; NULL if there is none */
static jobject newObj(JNIEnv *env, const char *cls)
{
	jclass c = (*env)->FindClass(env, cls);
	if (!c) { (*env)->ExceptionClear(env); return NULL; }
	jmethodID m = (*env)->GetMethodID(env, c, "<init>", "()V");
	jobject o = m ? (*env)->NewObject(env, c, m) : NULL;
	if (!o) (*env)->ExceptionClear(env);
	(*env)->DeleteLocalRef(env, c);
	return o;
}

/* numeric compare of dotted versions: <0, 0, >0 */
static int vercmp(const char *a, const char *b)
{
	while (*a || *b) {
		char *ea, *eb;
		long x = strtol(a, &ea, 10), y = strtol(b, &eb, 10);
		if (x != y) return x < y ? -1 : 1;
		a = *ea ? ea + 1 : ea;
		b = *eb ? eb + 1 : eb;
		if (ea == a && eb == b) break;
	}
	return 0;
}

/* ---------------------------------------------------------------- state */

static Dev *dev_by_sn(const char *name)
{
	char *end;
	long long sn = strtoll(name, &end, 10);
	if (!*name || *end) return NULL;
	for (int i = 0; i < ndev; i++)
		if (devs[i].sn == sn) return &devs[i];
	return NULL;
}

static Phone *phone_by_num(const char *num)
{
	for (int i = 0; i < nphone; i++)
		if (!strcmp(phones[i].num, num)) return &phones[i];
	return NULL;
}

static Sess *sess_of(int h)
{
	for (int i = 0; h > 0 && i < MAXS; i++)
		if (sess[i].h == h) return &sess[i];
	return NULL;
}

static Sess *logged(int h)
{
	Sess *s = sess_of(h);
	return s && s->is_login ? s : NULL;
}

/* the device of a logged-in session */
static Dev *dev_of(int h)
{
	Sess *s = logged(h);
	return s && s->dev >= 0 ? &devs[s->dev] : NULL;
}

/* an event to every logged-in session of the device */
static void notify(Dev *d, int e, Evs *q)
{
	for (int i = 0; i < MAXS; i++)
		if (sess[i].h && sess[i].is_login && sess[i].dev == d - devs) ev(q, e, sess[i].h, 0);
}

/* Answer a login of the session from what it names: a device sn or a phone user. */
static void login_result(Sess *s, Evs *q)
{
	Dev *d = dev_by_sn(s->name);
	Phone *p = d ? NULL : phone_by_num(s->name);
	s->is_login = 0;
	s->dev = d ? (int)(d - devs) : -1;
	s->is_phone = p != NULL;
	if (!d && !p) {
		s->last_err = ULGE_BAD_SN;
		ev(q, UE_LOGIN_ERROR, s->h, ULGE_BAD_SN);
	} else if (d && (!d->on_lan || d->rebooting)) {
		s->last_err = 0;
		ev(q, UE_LOGIN_OFFLINE, s->h, 0);
	} else if (strcmp(s->pwd, d ? d->pwd : p->pwd)) {
		s->last_err = ULGE_BAD_PASSWORD;
		ev(q, UE_LOGIN_ERROR, s->h, ULGE_BAD_PASSWORD);
	} else {
		s->last_err = 0;
		s->is_login = 1;
		ev(q, UE_LOGIN_ONLINE, s->h, 0);
		ev(q, UE_INFO_MODIFY, s->h, 0);
	}
}

static Sess *open_session(const char *name, const char *pwd, Evs *q)
{
	for (int i = 0; i < MAXS; i++) {
		Sess *s = &sess[i];
		if (s->h) continue;
		memset(s, 0, sizeof *s);
		s->h = next_handle++;
		cpy(s->name, name, STR);
		cpy(s->pwd, pwd, STR);
		login_result(s, q);
		return s;
	}
	return NULL;
}

static int lan_count(void)
{
	int n = 0;
	for (int i = 0; i < ndev; i++) n += devs[i].on_lan;
	return n;
}

static void add_timer(double delay, int kind, int dev);

/* The device joins the LAN: the probe hears of it and sessions waiting for it log in. */
static void join(Dev *d, double now, Evs *q)
{
	if (d->on_lan) return;
	d->on_lan = 1;
	d->waiting_join = 0;
	if (!d->cred_at) d->cred_at = now;
	if (probing) ev(q, LDPE_DEVICE_CHANGED, 0, 0);
	for (int i = 0; i < MAXS; i++)
		if (sess[i].h && !sess[i].is_login && sess[i].dev == d - devs && !sess[i].last_err)
			login_result(&sess[i], q);
}

static void run_timer(Timer *t, double now, Evs *q)
{
	Dev *d = t->dev >= 0 ? &devs[t->dev] : NULL;
	switch (t->kind) {
	case T_JOIN_ALL:
		for (int i = 0; i < ndev; i++)
			if (!devs[i].on_lan && !devs[i].waiting_join) join(&devs[i], now, q);
		break;
	case T_PHONE:   /* the first device waiting for Wi-Fi takes the credentials through the phone's AP */
		for (int i = 0; i < ndev; i++) {
			if (devs[i].on_lan || devs[i].waiting_join) continue;
			devs[i].cred_at = now;
			devs[i].waiting_join = 1;
			ap_dest_sn = devs[i].sn;
			ev(q, LDPE_PHONE_CONFIG_DEV_OK, 0, 0);
			add_timer(1, T_JOIN, i);
			break;
		}
		break;
	case T_JOIN:
		join(d, now, q);
		break;
	case T_REBOOT:
		d->rebooting = 0;
		notify(d, UE_LOGIN_ONLINE, q);
		break;
	}
}

static void *helper(void *arg)
{
	JNIEnv *env;
	if ((*g_vm)->AttachCurrentThreadAsDaemon(g_vm, (void **)&env, NULL) != JNI_OK) return NULL;
	pthread_mutex_lock(&mu);
	for (;;) {
		Evs q = {0};
		double now = now_s(), next = 0;
		for (int i = 0; i < ntimer; i++) {
			if (timers[i].at <= now) {
				Timer t = timers[i];
				timers[i--] = timers[--ntimer];
				run_timer(&t, now, &q);
			} else if (!next || timers[i].at < next) {
				next = timers[i].at;
			}
		}
		if (q.n) {
			pthread_mutex_unlock(&mu);
			fire(env, &q);
			pthread_mutex_lock(&mu);
		} else if (!ntimer) {
			pthread_cond_wait(&cv, &mu);
		} else {
			struct timespec ts = { (time_t)next, (long)((next - (time_t)next) * 1e9) };
			pthread_cond_timedwait(&cv, &mu, &ts);
		}
	}
	return arg;
}

/* with the lock held */
static void add_timer(double delay, int kind, int dev)
{
	if (!helper_started) {
		pthread_condattr_t a;
		pthread_t t;
		pthread_condattr_init(&a);
		pthread_condattr_setclock(&a, CLOCK_MONOTONIC);
		pthread_cond_init(&cv, &a);
		if (pthread_create(&t, NULL, helper, NULL)) return;
		pthread_detach(t);
		helper_started = 1;
	}
	if (ntimer == MAXT) return;
	timers[ntimer++] = (Timer){ now_s() + delay, kind, dev };
	pthread_cond_signal(&cv);
}

/* nothing more joins; a device that took credentials but has not joined waits again */
static void cancel_smart_config(void)
{
	for (int i = 0; i < ntimer; i++)
		if (timers[i].kind != T_REBOOT) timers[i--] = timers[--ntimer];
	for (int i = 0; i < ndev; i++)
		if (devs[i].waiting_join) devs[i].waiting_join = 0, devs[i].cred_at = 0;
}

/* One device a line: sn password sub_type ext_type on_lan version nickname...; "newest VERSION". */
static void load_devices(void)
{
	const char *path = getenv("CLIB_STUB_DEVICES");
	FILE *f = fopen(path && *path ? path : "stubs/clib_jni/devices.txt", "r");
	char line[512];
	ndev = 0;
	newest[0] = 0;
	if (!f) { fprintf(stderr, "clib_jni stand-in: no devices file\n"); return; }
	while (fgets(line, sizeof line, f) && ndev < MAXD) {
		char *p = strchr(line, '#'), ver[32];
		int n = 0;
		if (p) *p = 0;
		line[strcspn(line, "\r\n")] = 0;
		if (sscanf(line, " newest %31s", ver) == 1) { cpy(newest, ver, sizeof newest); continue; }
		Dev *d = &devs[ndev];
		memset(d, 0, sizeof *d);
		if (sscanf(line, " %lld %127s %d %d %d %31s %n", &d->sn, d->pwd, &d->sub, &d->ext, &d->on_lan, d->ver, &n) < 6)
			continue;
		cpy(d->nick, line + n, STR);
		for (p = d->nick + strlen(d->nick); p > d->nick && (p[-1] == ' ' || p[-1] == '\t'); ) *--p = 0;
		d->on_lan = d->on_lan != 0;
		/* a thermostat fresh from the factory */
		d->cur_dst_temp = 20;
		d->root_temp = 2500;
		d->di_temp = 50;
		d->cons_temp = 15;
		d->holiday_temp = 16;
		d->extern_temp = 25;
		signed char adj[6] = { 0, 35, 5, 0, 5, 10 };
		memcpy(d->adj, adj, sizeof adj);
		ndev++;
	}
	fclose(f);
}

/* ---------------------------------------------------------------- Java objects */

static jobject user_obj(JNIEnv *env, Sess *s)
{
	jobject o = newObj(env, PKG "ClibUser");
	Dev *d = s->is_login && s->dev >= 0 ? &devs[s->dev] : NULL;
	if (!o) return NULL;
	setStr(env, o, "username", s->name);
	setStr(env, o, "passwd", s->pwd);
	setInt(env, o, "user_handle", s->h);
	setBoolean(env, o, "is_phone_user", s->is_phone);
	setBoolean(env, o, "is_login", s->is_login);
	setInt(env, o, "last_err", s->last_err);
	setByte(env, o, "sub_type", d ? d->sub : s->is_login ? 0 : -1);
	setByte(env, o, "ext_type", d ? d->ext : s->is_login ? 0 : -1);
	return o;
}

static void fill_limit(JNIEnv *env, jobject o)
{
	for (size_t i = 0; o && i < sizeof LIMITS / sizeof LIMITS[0]; i++) setInt(env, o, LIMITS[i].name, LIMITS[i].v);
}

static jobject xy_obj(JNIEnv *env, Dev *d)
{
	jobject o = newObj(env, PKG "ClibXYWkq"), a = newObj(env, PKG "ClibXYWkqAdjust"),
		sm = newObj(env, PKG "ClibXYWkqSmartMode");
	if (!o || !a || !sm) return NULL;
	setByte(env, o, "onoff", d->onoff);
	setByte(env, o, "mode", d->mode);
	setShort(env, o, "root_temp", d->root_temp);
	setShort(env, o, "di_temp", d->di_temp);
	setByte(env, o, "cur_dst_temp", d->cur_dst_temp);
	setByte(env, o, "heat", d->onoff == 1 && d->di_temp < 2 * d->cur_dst_temp);  /* di_temp is in 0.5 degrees */
	setByte(env, o, "lock", d->lock);
	setByte(env, o, "cons_temp", d->cons_temp);
	setByte(env, o, "holiday_temp", d->holiday_temp);
	setShort(env, o, "remain_time", d->remain_time);
	setByte(env, o, "last_cmd", d->last_cmd);
	setByte(env, o, "extern_temp", d->extern_temp);
	setByte(env, o, "smarthome_onoff", d->smarthome_onoff);
	for (int i = 0; i < 6; i++) setByte(env, a, ADJ[i], d->adj[i]);
	setObj(env, o, "adjust", "L" PKG "ClibXYWkqAdjust;", a);

	jclass tc = (*env)->FindClass(env, PKG "ClibXYWkqTp");
	jmethodID init = tc ? (*env)->GetMethodID(env, tc, "<init>", "(BBBB)V") : NULL;
	jobjectArray arr = init ? (*env)->NewObjectArray(env, XY_TP_NUM, tc, NULL) : NULL;
	for (int i = 0; arr && i < XY_TP_NUM; i++) {
		Tp *t = &d->tp[i];
		jobject e = (*env)->NewObject(env, tc, init, t->valid, t->start, t->end, t->temp);
		(*env)->SetObjectArrayElement(env, arr, i, e);
		(*env)->DeleteLocalRef(env, e);
	}
	if (!arr) (*env)->ExceptionClear(env);
	if (tc) (*env)->DeleteLocalRef(env, tc);
	setByte(env, sm, "mode", d->sm_mode);
	setObj(env, sm, "timepoint", "[L" PKG "ClibXYWkqTp;", arr);
	setObj(env, o, "smart_mode", "L" PKG "ClibXYWkqSmartMode;", sm);
	return o;
}

/* ClGetProbeList (v2 0: clib.LanDevInfo) and ClGetProbeListV2 (ClibLanDevInfo) */
static jobjectArray probe_list(JNIEnv *env, int v2)
{
	const char *cls = v2 ? PKG "ClibLanDevInfo" : "com/ixnezo/clib/LanDevInfo";
	jclass c = (*env)->FindClass(env, cls);
	if (!c) return NULL;
	pthread_mutex_lock(&mu);
	double now = now_s();
	jobjectArray arr = (*env)->NewObjectArray(env, lan_count(), c, NULL);
	for (int i = 0, k = 0; arr && i < ndev; i++) {
		Dev *d = &devs[i];
		if (!d->on_lan) continue;
		jobject o = newObj(env, cls);
		if (!o) break;
		setLong(env, o, "dev_sn", d->sn);
		setInt(env, o, "dev_type", d->sub);
		setInt(env, o, "dev_run_mode", 2);   /* DR_MODE_INDPD: a device on its own */
		setInt(env, o, "sm_success_time", d->cred_at ? (int)(now - d->cred_at) : 0);
		if (v2) {
			setInt(env, o, "handle", LAN_BASE + i);
			setByte(env, o, "ext_type", d->ext);
		} else {
			setInt(env, o, "ext_type", d->ext);
		}
		(*env)->SetObjectArrayElement(env, arr, k++, o);
		(*env)->DeleteLocalRef(env, o);
	}
	pthread_mutex_unlock(&mu);
	(*env)->DeleteLocalRef(env, c);
	return arr;
}

/* ---------------------------------------------------------------- natives: start, limits, probe */

#define NATIVE(type, name) JNIEXPORT type JNICALL Java_com_ixnezo_clib_CLib_##name

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
	JNIEnv *env;
	g_vm = vm;
	if ((*vm)->GetEnv(vm, (void **)&env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
	jclass c = (*env)->FindClass(env, "com/ixnezo/clib/CLib");
	if (c) cache_callback(env, c);
	else (*env)->ExceptionClear(env);
	return JNI_VERSION_1_6;
}

NATIVE(jint, ClInit)(JNIEnv *env, jclass c, jint zone, jint clibJni, jbyteArray publicKey, jstring remoteUrl,
		jstring baseUrl, jint appname)
{
	cache_callback(env, c);
	pthread_mutex_lock(&mu);
	load_devices();
	memset(sess, 0, sizeof sess);
	nphone = ntimer = probing = 0;
	ap_dest_sn = 0;
	timezone_ = zone;   /* KitClibService passes the time zone here */
	uuid_len = 0;
	if (publicKey) {
		uuid_len = (*env)->GetArrayLength(env, publicKey);
		if (uuid_len > (int)sizeof uuid) uuid_len = sizeof uuid;
		(*env)->GetByteArrayRegion(env, publicKey, 0, uuid_len, uuid);
	}
	pthread_mutex_unlock(&mu);
	return RS_OK;
}

NATIVE(jobject, ClGetInfo)(JNIEnv *env, jclass c)
{
	jobject o = newObj(env, "com/ixnezo/clib/CLibInfo"), lim = newObj(env, "com/ixnezo/clib/Limit");
	if (!o) return NULL;
	pthread_mutex_lock(&mu);
	jbyteArray u = (*env)->NewByteArray(env, uuid_len);
	if (u) (*env)->SetByteArrayRegion(env, u, 0, uuid_len, uuid);
	setInt(env, o, "timezone", timezone_);
	pthread_mutex_unlock(&mu);
	setObj(env, o, "uuid", "[B", u);
	setStr(env, o, "version", VERSION_TEXT);
	setStr(env, o, "desc", "stand-in for the device maker's libclib_jni");
	fill_limit(env, lim);
	setObj(env, o, "limit", "Lcom/ixnezo/clib/Limit;", lim);
	return o;
}

NATIVE(jobject, ClGetClibLimit)(JNIEnv *env, jclass c)
{
	jobject o = newObj(env, PKG "ClibLimit");
	fill_limit(env, o);
	return o;
}

NATIVE(jint, ClStartProbeDevices)(JNIEnv *env, jclass c)
{
	Evs q = {0};
	pthread_mutex_lock(&mu);
	probing = 1;
	if (lan_count()) ev(&q, LDPE_DEVICE_CHANGED, 0, 0);
	pthread_mutex_unlock(&mu);
	fire(env, &q);
	return RS_OK;
}

NATIVE(jint, ClStopProbeDevices)(JNIEnv *env, jclass c)
{
	pthread_mutex_lock(&mu);
	probing = 0;
	pthread_mutex_unlock(&mu);
	return RS_OK;
}

NATIVE(jobjectArray, ClGetProbeListV2)(JNIEnv *env, jclass c) { return probe_list(env, 1); }
NATIVE(jobjectArray, ClGetProbeList)(JNIEnv *env, jclass c) { return probe_list(env, 0); }

/* ---------------------------------------------------------------- natives: sessions */

static jint login(JNIEnv *env, jobject info, const char *hfield, jstring jname, jstring jpwd)
{
	char name[STR], pwd[STR];
	Evs q = {0};
	if (!info || !jstr(env, jname, name, STR) || !jstr(env, jpwd, pwd, STR) || !*name) return RS_INVALID_PARAM;
	pthread_mutex_lock(&mu);
	Sess *s = open_session(name, pwd, &q);
	int h = s ? s->h : 0;
	pthread_mutex_unlock(&mu);
	if (!h) return RS_ERROR;
	setInt(env, info, hfield, h);
	fire(env, &q);
	return RS_OK;
}

NATIVE(jint, ClUserLoginV2)(JNIEnv *env, jclass c, jobject user)
{
	if (!user) return RS_INVALID_PARAM;
	jobject n = getObj(env, user, "username", "Ljava/lang/String;"), p = getObj(env, user, "passwd", "Ljava/lang/String;");
	return login(env, user, "user_handle", n, p);
}

NATIVE(jint, ClUserLogin)(JNIEnv *env, jclass c, jobject info, jstring account, jstring password, jint store_flag)
{
	return login(env, info, "UserHandle", account, password);
}

/* log the session in again, with a new password when one is given */
static jint relogin(JNIEnv *env, jint h, jstring jpwd)
{
	char pwd[STR];
	Evs q = {0};
	jint rs = RS_OK;
	if (jpwd && (!jstr(env, jpwd, pwd, STR) || !*pwd)) return RS_INVALID_PARAM;
	pthread_mutex_lock(&mu);
	Sess *s = sess_of(h);
	if (!s) {
		rs = RS_NOT_FOUND;
	} else {
		if (jpwd) cpy(s->pwd, pwd, STR);
		login_result(s, &q);
	}
	pthread_mutex_unlock(&mu);
	fire(env, &q);
	return rs;
}

NATIVE(jint, ClUserRelogin)(JNIEnv *env, jclass c, jint h) { return relogin(env, h, NULL); }

/* callers pass the new password as new_name */
NATIVE(jint, ClUserModifyLogin)(JNIEnv *env, jclass c, jint h, jstring new_name, jint login_type)
{
	return new_name ? relogin(env, h, new_name) : RS_INVALID_PARAM;
}

NATIVE(jint, ClUserLogout)(JNIEnv *env, jclass c, jint h)
{
	Evs q = {0};
	pthread_mutex_lock(&mu);
	Sess *s = sess_of(h);
	if (s) s->h = 0;
	pthread_mutex_unlock(&mu);
	if (!s) return RS_NOT_FOUND;
	ev(&q, UE_LOGOUT, h, 0);
	fire(env, &q);
	return RS_OK;
}

NATIVE(jobject, ClSdkGetUserInfo)(JNIEnv *env, jclass c, jint h)
{
	pthread_mutex_lock(&mu);
	Sess *s = sess_of(h);
	jobject o = s ? user_obj(env, s) : NULL;
	pthread_mutex_unlock(&mu);
	return o;
}

NATIVE(jboolean, ClUserSamePassword)(JNIEnv *env, jclass c, jint h, jstring password)
{
	char pwd[STR];
	if (!jstr(env, password, pwd, STR)) return JNI_FALSE;
	pthread_mutex_lock(&mu);
	Sess *s = sess_of(h);
	int same = s && !strcmp(s->pwd, pwd);
	pthread_mutex_unlock(&mu);
	return same;
}

/* ClUserModifyNickname (nick 1) and ClUserModifyPassword (nick 0) */
static jint modify(JNIEnv *env, jint h, jstring js, int nick)
{
	char v[STR];
	Evs q = {0};
	jint rs = RS_OK;
	int ok = jstr(env, js, v, STR) && *v && (!nick || strlen(v) <= NAME_MAX_LEN);
	pthread_mutex_lock(&mu);
	Dev *d = dev_of(h);
	if (!d) {
		rs = RS_NOT_LOGIN;
	} else if (!ok) {
		rs = RS_INVALID_PARAM;
	} else {
		if (nick) {
			cpy(d->nick, v, STR);
		} else {
			cpy(d->pwd, v, STR);
			cpy(sess_of(h)->pwd, v, STR);
		}
		ev(&q, nick ? UE_MODIFY_NICKNAME_OK : UE_MODIFY_PASSWD_OK, h, 0);
		notify(d, UE_INFO_MODIFY, &q);
	}
	pthread_mutex_unlock(&mu);
	fire(env, &q);
	return rs;
}

NATIVE(jint, ClUserModifyNickname)(JNIEnv *env, jclass c, jint h, jstring new_name) { return modify(env, h, new_name, 1); }
NATIVE(jint, ClUserModifyPassword)(JNIEnv *env, jclass c, jint h, jstring password) { return modify(env, h, password, 0); }

NATIVE(jint, ClSlaveReboot)(JNIEnv *env, jclass c, jint h)
{
	Evs q = {0};
	pthread_mutex_lock(&mu);
	Dev *d = dev_of(h);
	if (d && !d->rebooting) {
		d->rebooting = 1;
		notify(d, UE_LOGIN_OFFLINE, &q);
		add_timer(1, T_REBOOT, d - devs);
	}
	pthread_mutex_unlock(&mu);
	fire(env, &q);
	return d ? RS_OK : RS_NOT_LOGIN;
}

/* ---------------------------------------------------------------- natives: firmware */

NATIVE(jobject, ClGetDevStateInfoV2)(JNIEnv *env, jclass c, jint h)
{
	pthread_mutex_lock(&mu);
	Dev *d = dev_of(h);
	jobject o = d ? newObj(env, PKG "ClibModuleVersion") : NULL;
	if (o) {
		int can = *newest && vercmp(newest, d->ver) > 0;
		const char *nv = *newest ? newest : d->ver;
		setStr(env, o, "soft_version", d->ver);
		setStr(env, o, "new_version", nv);
		setStr(env, o, "upgrade_version", can ? newest : NULL);
		setBoolean(env, o, "can_update", can);
		setBoolean(env, o, "stm_can_update", can);
		setStr(env, o, "stm_cur_version", d->ver);
		setStr(env, o, "stm_newest_version", nv);
	}
	pthread_mutex_unlock(&mu);
	return o;
}

NATIVE(jint, ClDevUpgradeCheck)(JNIEnv *env, jclass c, jint h, jint context)
{
	Evs q = {0};
	pthread_mutex_lock(&mu);
	Dev *d = dev_of(h);
	if (d && *newest && vercmp(newest, d->ver) > 0) ev(&q, UE_DEV_UPGRADE_READY, h, 0);
	pthread_mutex_unlock(&mu);
	fire(env, &q);
	return d ? RS_OK : RS_NOT_LOGIN;
}

/* the image's first line is the version it installs */
NATIVE(jint, ClDevUpdateCli)(JNIEnv *env, jclass c, jint h, jstring file)
{
	char path[1024], ver[32] = "";
	Evs q = {0};
	jint rs = RS_OK;
	FILE *f = jstr(env, file, path, sizeof path) ? fopen(path, "r") : NULL;
	if (f) {
		if (fscanf(f, "%31s", ver) != 1) ver[0] = 0;
		fclose(f);
	}
	pthread_mutex_lock(&mu);
	Dev *d = dev_of(h);
	if (!d) {
		rs = RS_NOT_LOGIN;
	} else if (!*ver) {
		rs = RS_INVALID_PARAM;
	} else {
		cpy(d->ver, ver, sizeof d->ver);
		ev(&q, UE_DEV_UPGRADE_PROGRESS, h, 0); /* errno 0: installed without error */
		notify(d, UE_INFO_MODIFY, &q);
	}
	pthread_mutex_unlock(&mu);
	fire(env, &q);
	return rs;
}

/* ---------------------------------------------------------------- natives: device info, thermostat */

NATIVE(jobject, ClSdkGetUdpDev)(JNIEnv *env, jclass c, jint h, jobject bits, jstring extraInfo)
{
	char name[STR], cls[STR + 40];
	int want[3] = { INFO_BIT_COMMON, INFO_BIT_UDP_COMMON, INFO_BIT_UDP_DEV };
	if (jstr(env, extraInfo, name, STR) && *name) snprintf(cls, sizeof cls, "com/ixnezo/wukit/support_devs/%s", name);
	else cpy(cls, "com/ixnezo/wukit/devdata/BaseUdpDevInfo", sizeof cls);
	if (bits) {   /* a null BitSet asks for everything */
		jclass bc = (*env)->GetObjectClass(env, bits);
		jmethodID get = (*env)->GetMethodID(env, bc, "get", "(I)Z");
		if (!get) (*env)->ExceptionClear(env);
		for (int i = 0; i < 3; i++) want[i] = get && (*env)->CallBooleanMethod(env, bits, get, want[i]);
		(*env)->DeleteLocalRef(env, bc);
	}
	pthread_mutex_lock(&mu);
	Dev *d = dev_of(h);
	jobject o = d ? newObj(env, cls) : NULL;
	if (o && want[0]) {
		jobject ci = newObj(env, PKG "ClibCommonDevInfo");
		setInt(env, ci, "handle", h);
		setLong(env, ci, "sn", d->sn);
		setStr(env, ci, "nickname", d->nick);
		setByte(env, ci, "net_type", 2);
		setBoolean(env, ci, "is_online", !d->rebooting);
		setByte(env, ci, "sub_type", d->sub);
		setByte(env, ci, "ext_type", d->ext);
		setObj(env, o, "commonInfo", "L" PKG "ClibCommonDevInfo;", ci);
	}
	if (o && want[1]) {
		static const char *flags[] = { "is_stat_info_valid", "is_system_info_valid", "is_support_stm_upgrade",
			"is_support_dev_restory_factory", "is_support_dev_set_wifi_param" };
		jobject u = newObj(env, PKG "ClibUdpComm");
		setByte(env, u, "is_lan_connect", 1);
		setByte(env, u, "is_all_data_update", 1);
		for (int i = 0; i < 5; i++) setBoolean(env, u, flags[i], JNI_TRUE);
		setObj(env, o, "commUdpInfo", "L" PKG "ClibUdpComm;", u);
	}
	if (o && want[2] && fid(env, o, "device_info", "L" PKG "ClibXYWkq;"))
		setObj(env, o, "device_info", "L" PKG "ClibXYWkq;", xy_obj(env, d));
	pthread_mutex_unlock(&mu);
	return o;
}

enum { F_ONOFF, F_TEMP, F_TIME, F_LOCK, F_MODE, F_SHMODE, F_ADJUST, F_SMART };

/* one thermostat control: check, set, UE_INFO_MODIFY; p holds the adjust bytes or the smart mode */
static jint xy(JNIEnv *env, jint h, int f, int v, const void *p)
{
	Evs q = {0};
	jint rs = RS_OK;
	pthread_mutex_lock(&mu);
	Dev *d = dev_of(h);
	if (!d) rs = RS_NOT_LOGIN;
	else if (((f == F_ONOFF || f == F_LOCK) && v != 0 && v != 1) || (f == F_TEMP && (v < XY_CONST_TEMP_MIN || v > XY_CONST_TEMP_MAX))
			|| (f == F_SHMODE && (v < 0 || v >= XY_SMARTHOME_SUB_MODE_NUM)) || (f >= F_ADJUST && !p))
		rs = RS_INVALID_PARAM;
	if (rs == RS_OK) {
		switch (f) {
		case F_ONOFF: d->onoff = v; break;
		case F_TEMP: d->cur_dst_temp = v; break;
		case F_TIME: d->remain_time = v; break;
		case F_LOCK: d->lock = v; break;
		case F_MODE: d->mode = v; break;
		case F_SHMODE: d->sm_mode = v; break;
		case F_ADJUST: memcpy(d->adj, p, sizeof d->adj); break;
		case F_SMART: d->sm_mode = v; memcpy(d->tp, p, sizeof d->tp); break;
		}
		notify(d, UE_INFO_MODIFY, &q);
	}
	pthread_mutex_unlock(&mu);
	fire(env, &q);
	return rs;
}

NATIVE(jint, ClXyCtrlOnoff)(JNIEnv *env, jclass c, jint h, jbyte on) { return xy(env, h, F_ONOFF, on, NULL); }
NATIVE(jint, ClXyCtrlTemp)(JNIEnv *env, jclass c, jint h, jbyte temp) { return xy(env, h, F_TEMP, temp, NULL); }
NATIVE(jint, ClXyCtrlTime)(JNIEnv *env, jclass c, jint h, jshort off_time) { return xy(env, h, F_TIME, off_time, NULL); }
NATIVE(jint, ClXyCtrlLockOnoff)(JNIEnv *env, jclass c, jint h, jbyte on) { return xy(env, h, F_LOCK, on, NULL); }
NATIVE(jint, ClXyCtrlMode)(JNIEnv *env, jclass c, jint h, jbyte mode) { return xy(env, h, F_MODE, mode, NULL); }
NATIVE(jint, ClXyCtrlSmarthomeMode)(JNIEnv *env, jclass c, jint h, jbyte mode) { return xy(env, h, F_SHMODE, mode, NULL); }

NATIVE(jint, ClXyCtrlAdjustV2)(JNIEnv *env, jclass c, jint h, jobject a)
{
	signed char v[6];
	for (int i = 0; a && i < 6; i++) v[i] = getByte(env, a, ADJ[i]);
	return xy(env, h, F_ADJUST, 0, a ? v : NULL);
}

NATIVE(jint, ClXyConfigSmartModeV2)(JNIEnv *env, jclass c, jint h, jobject sm)
{
	Tp tp[XY_TP_NUM];
	memset(tp, 0, sizeof tp);
	jobjectArray arr = sm ? getObj(env, sm, "timepoint", "[L" PKG "ClibXYWkqTp;") : NULL;
	int n = arr ? (*env)->GetArrayLength(env, arr) : 0;
	for (int i = 0; i < n && i < XY_TP_NUM; i++) {
		jobject t = (*env)->GetObjectArrayElement(env, arr, i);
		if (!t) continue;
		tp[i] = (Tp){ getByte(env, t, "valid"), getByte(env, t, "start_index"), getByte(env, t, "end_index"), getByte(env, t, "temp") };
		(*env)->DeleteLocalRef(env, t);
	}
	return xy(env, h, F_SMART, sm ? getByte(env, sm, "mode") : 0, sm ? tp : NULL);
}

/* ---------------------------------------------------------------- natives: smart config */

static jint smart_config(int ok, int kind)
{
	if (!ok) return RS_INVALID_PARAM;
	pthread_mutex_lock(&mu);
	add_timer(1, kind, -1);
	pthread_mutex_unlock(&mu);
	return RS_OK;
}

static int nonempty(JNIEnv *env, jstring s) { return s && (*env)->GetStringLength(env, s) > 0; }

NATIVE(jint, ClStartSmartConfig)(JNIEnv *env, jclass c, jstring ssid, jstring passwd) { return smart_config(nonempty(env, ssid), T_JOIN_ALL); }
NATIVE(jint, ClStartSmartSocketConfig)(JNIEnv *env, jclass c, jstring ssid, jstring passwd) { return smart_config(nonempty(env, ssid), T_JOIN_ALL); }
NATIVE(jint, ClStartSmartMboardcastConfig)(JNIEnv *env, jclass c, jstring ssid, jstring passwd) { return smart_config(nonempty(env, ssid), T_JOIN_ALL); }

/* SmartConfigEventThread passes the ssid's raw octets as mac_addr */
NATIVE(jint, ClStartSmartMboardcastConfigRaw)(JNIEnv *env, jclass c, jbyteArray mac_addr, jstring passwd)
{
	return smart_config(mac_addr && (*env)->GetArrayLength(env, mac_addr) > 0, T_JOIN_ALL);
}

NATIVE(jint, ClStartSmartPhoneWlanConfig)(JNIEnv *env, jclass c, jstring ssid, jstring passwd, jint IsHexSSID)
{
	return smart_config(nonempty(env, ssid), T_PHONE);
}

NATIVE(jlong, ClGetApSmartConfigDestSn)(JNIEnv *env, jclass c)
{
	pthread_mutex_lock(&mu);
	jlong sn = ap_dest_sn;
	pthread_mutex_unlock(&mu);
	return sn;
}

NATIVE(jint, ClStopSmartConfig)(JNIEnv *env, jclass c)
{
	pthread_mutex_lock(&mu);
	cancel_smart_config();
	pthread_mutex_unlock(&mu);
	return RS_OK;
}

/* ---------------------------------------------------------------- natives: colours */

/* h in degrees, l and s in percent; returns 0xRRGGBB */
NATIVE(jint, ClColorHSL2RGB)(JNIEnv *env, jclass c, jfloat h, jfloat l, jfloat s)
{
	double H = h - 360.0 * (long)(h / 360.0), L = CLAMP01(l / 100.0), S = CLAMP01(s / 100.0);
	if (H < 0) H += 360;
	double hp = H / 60, C = (1 - ABS(2 * L - 1)) * S, X = C * (1 - ABS(hp - 2 * (long)(hp / 2) - 1)), m = L - C / 2;
	double rgb[6][3] = { {C, X, 0}, {X, C, 0}, {0, C, X}, {0, X, C}, {X, 0, C}, {C, 0, X} };
	double *p = rgb[(int)hp % 6];
	int r = (int)((p[0] + m) * 255 + 0.5), g = (int)((p[1] + m) * 255 + 0.5), b = (int)((p[2] + m) * 255 + 0.5);
	return r << 16 | g << 8 | b;
}

/* hsl[0] hue in degrees, hsl[1] saturation and hsl[2] lightness in percent */
NATIVE(jint, ClColorRGB2HSL)(JNIEnv *env, jclass c, jint r, jint g, jint b, jintArray hsl)
{
	if (!hsl || (*env)->GetArrayLength(env, hsl) < 3 || r < 0 || r > 255 || g < 0 || g > 255 || b < 0 || b > 255)
		return RS_INVALID_PARAM;
	int mx = r > g ? (r > b ? r : b) : (g > b ? g : b), mn = r < g ? (r < b ? r : b) : (g < b ? g : b);
	double d = (mx - mn) / 255.0, L = (mx + mn) / 510.0, H = 0, S = 0;
	if (mx != mn) {
		S = d / (1 - ABS(2 * L - 1));
		H = mx == r ? (g - b) / (double)(mx - mn) : mx == g ? 2 + (b - r) / (double)(mx - mn) : 4 + (r - g) / (double)(mx - mn);
		H *= 60;
		if (H < 0) H += 360;
	}
	jint out[3] = { (jint)(H + 0.5) % 360, (jint)(S * 100 + 0.5), (jint)(L * 100 + 0.5) };
	(*env)->SetIntArrayRegion(env, hsl, 0, 3, out);
	return RS_OK;
}

/* ---------------------------------------------------------------- natives: phone users */

/* MyUtils.isPhoneNumber: ^((13[0-9])|(15[^4,\D])|(18[^4,\D]))\d{8}$ */
static int is_phone_number(const char *s)
{
	if (strlen(s) != 11 || s[0] != '1' || (s[1] != '3' && s[1] != '5' && s[1] != '8') || (s[1] != '3' && s[2] == '4'))
		return 0;
	for (int i = 1; i < 11; i++)
		if (s[i] < '0' || s[i] > '9') return 0;
	return 1;
}

/* the event of a call that answers with one event and RS_OK */
static jint answer(JNIEnv *env, int e, int h, int err)
{
	Evs q = {0};
	ev(&q, e, h, err);
	fire(env, &q);
	return RS_OK;
}

NATIVE(jint, ClUserRegister)(JNIEnv *env, jclass c, jstring number, jint type)
{
	char num[STR];
	if (!jstr(env, number, num, STR) || !is_phone_number(num)) return RS_INVALID_PARAM;
	pthread_mutex_lock(&mu);
	int existed = phone_by_num(num) != NULL, full = !existed && nphone == MAXP;
	if (!existed && !full) cpy(phones[nphone++].num, num, sizeof phones[0].num);
	pthread_mutex_unlock(&mu);
	return full ? RS_ERROR : answer(env, existed ? UE_PHONE_USER_REGISTER_EXISTED : UE_PHONE_USER_REGISTER_OK, 0, 0);
}

NATIVE(jint, ClUserResetPasswd)(JNIEnv *env, jclass c, jstring number, jint type)
{
	char num[STR];
	if (!jstr(env, number, num, STR)) return RS_INVALID_PARAM;
	pthread_mutex_lock(&mu);
	int known = phone_by_num(num) != NULL;
	pthread_mutex_unlock(&mu);
	return answer(env, known ? UE_PHONE_USER_RESET_OK : UE_PHONE_USER_RESET_FAILED, 0, 0);
}

/* UserInfo passes the verification code as nickname; a good code sets the password */
NATIVE(jint, ClUserSendVcode)(JNIEnv *env, jclass c, jstring number, jstring passwd, jstring nickname, jint type)
{
	char num[STR], pwd[STR], code[STR];
	if (!jstr(env, number, num, STR) || !jstr(env, passwd, pwd, STR)) return RS_INVALID_PARAM;
	jstr(env, nickname, code, STR);
	pthread_mutex_lock(&mu);
	Phone *p = *code ? phone_by_num(num) : NULL;
	if (p) cpy(p->pwd, pwd, STR);
	pthread_mutex_unlock(&mu);
	return answer(env, p ? UE_PHONE_USER_GOOD_VCODE : UE_PHONE_USER_BAD_VCODE, 0, 0);
}

NATIVE(jobject, ClUserAddDev)(JNIEnv *env, jclass c, jint h, jstring sn, jstring password)
{
	char name[STR], *end = name;
	int ret = RS_OK, dh = 0;
	long long v = jstr(env, sn, name, STR) ? strtoll(name, &end, 10) : 0;
	jobject o = newObj(env, "com/ixnezo/clib/OperResult");
	if (!o) return NULL;
	pthread_mutex_lock(&mu);
	Sess *s = logged(h);
	if (!s) ret = RS_NOT_LOGIN;
	else if (!*name || *end) ret = RS_INVALID_PARAM;
	for (int i = 0; ret == RS_OK && i < s->npdev; i++)
		if (s->pdev[i].sn == v) ret = RS_EXIST;
	if (ret == RS_OK && s->npdev == 16) ret = RS_ERROR;
	if (ret == RS_OK) s->pdev[s->npdev++] = (PDev){ v, dh = next_pdev++ };
	pthread_mutex_unlock(&mu);
	setInt(env, o, "ret", ret);
	setInt(env, o, "out_data_type", dh ? 1 : 0);   /* OUT_DATA_TYPE_INT: the device's handle */
	setInt(env, o, "int_out", dh);
	answer(env, UE_PHONE_USER_ADD_DEV_FINISH, h, ret);
	return o;
}

NATIVE(jint, ClUserDelDev)(JNIEnv *env, jclass c, jint equipment_id)
{
	int owner = 0;
	pthread_mutex_lock(&mu);
	for (int i = 0; !owner && i < MAXS; i++)
		for (int k = 0; sess[i].h && k < sess[i].npdev; k++)
			if (sess[i].pdev[k].h == equipment_id) {
				sess[i].pdev[k] = sess[i].pdev[--sess[i].npdev];
				owner = sess[i].h;
				break;
			}
	pthread_mutex_unlock(&mu);
	answer(env, UE_PHONE_USER_DEL_DEV_FINISH, owner, owner ? RS_OK : RS_NOT_FOUND);
	return owner ? RS_OK : RS_NOT_FOUND;
}

/* ---------------------------------------------------------------- natives: the older binding's controls */

/* RS_OK and the success event on a logged-in session, RS_NOT_LOGIN otherwise */
static jint ctrl(JNIEnv *env, jint h, int e, int ok)
{
	pthread_mutex_lock(&mu);
	int in = logged(h) != NULL;
	pthread_mutex_unlock(&mu);
	if (!in) return RS_NOT_LOGIN;
	return ok ? answer(env, e, h, 0) : RS_INVALID_PARAM;
}

/* code matching runs from ClStartCodeMatch to ClStopCodeMatch */
static jint code_match(JNIEnv *env, jint h, int on)
{
	pthread_mutex_lock(&mu);
	Dev *d = dev_of(h);
	if (d) d->matching = on;
	pthread_mutex_unlock(&mu);
	return ctrl(env, h, on ? SAE_CODE_MATCH_DEV_READY_OK : SAE_CODE_MATCH_STOP_OK, 1);
}

#define CTRL(name, e, ok, ...) \
	NATIVE(jint, name)(JNIEnv *env, jclass c, jint h, ##__VA_ARGS__) { return ctrl(env, h, e, ok); }

CTRL(ClSaAirCtrlPower, SAE_AIR_CTRL_OK, 1, jboolean on)
CTRL(ClSaAirCtrlMode, SAE_AIR_CTRL_OK, 1, jbyte mode)
CTRL(ClSaAirCtrlTemp, SAE_AIR_CTRL_OK, 1, jbyte temp)
CTRL(ClSaAirCtrlWind, SAE_AIR_CTRL_OK, 1, jbyte wind)
CTRL(ClSaAirCtrlWindDirect, SAE_AIR_CTRL_OK, 1, jbyte direct)
CTRL(ClSaAirCtrlLedPower, SAE_CTRL_LED_OK, 1, jint on)
CTRL(ClSaAirSetPeakTime, SAE_MODIFY_PERIOD_OK, 1, jshort start, jshort end)
CTRL(ClSaAirSetValleyTime, SAE_MODIFY_PERIOD_OK, 1, jshort start, jshort end)
CTRL(ClSaAirSetPeakPrice, SAE_MODIFY_PRICE_OK, 1, jint price)
CTRL(ClSaAirSetValleyPrice, SAE_MODIFY_PRICE_OK, 1, jint price)
CTRL(ClSaAirSetNormalPrice, SAE_MODIFY_PRICE_OK, 1, jint price)
CTRL(ClSaAirModifyTimer, SAE_MODIFY_TIMER_OK, t != NULL, jobject t)
CTRL(ClSaAirDeleteTimer, SAE_DEL_TIMER_OK, 1, jbyte id)
CTRL(ClSaAirSetSmartPowerON, SAE_SMART_CTRL_OK, 1, jboolean on)
CTRL(ClSaAirSetSmartPowerOFF, SAE_SMART_CTRL_OK, 1, jboolean on)
CTRL(ClSaAirSetSmartSleep, SAE_SMART_CTRL_OK, 1, jboolean on)
CTRL(ClSaAirSetSmartOnDetail, SAE_SMART_CTRL_OK, p != NULL, jobject p)
CTRL(ClSaAirSetSmartPowerOFFDetail, SAE_SMART_CTRL_OK, p != NULL, jobject p)
CTRL(ClSaAirSetSmartSleepDetail, SAE_SMART_CTRL_OK, p != NULL, jobject p)
CTRL(ClSaAirSetLedColor, SAE_CTRL_LED_COLOR_OK, 1, jint red, jint allcolor)
CTRL(ClElecClear, UE_INFO_MODIFY, 1, jint type)
CTRL(ClRefreshElecInfo, UE_INFO_MODIFY, 1)
CTRL(ClCommUdpRefreshDevAllInfo, UE_INFO_MODIFY, 1)
CTRL(ClBlanketQueryInfo, UE_INFO_MODIFY, 1, jbyte cmd)
CTRL(ClBlanketSetOnOff, UE_INFO_MODIFY, 1, jbyte onoff, jbyte cmd)
CTRL(ClBlanketSetTemp, UE_INFO_MODIFY, 1, jbyte temp, jbyte cmd)
CTRL(CLBlanketSetCurveEnable, UE_INFO_MODIFY, 1, jbyte onoff, jbyte cmd)
CTRL(CLBlanketSetTimer, UE_INFO_MODIFY, 1, jbyte timer, jbyte cmd)
CTRL(ClBlanketSetHourCurve, UE_INFO_MODIFY, curve != NULL, jbyte onoff, jbyteArray curve)
CTRL(ClBlanketSetHalfHourCurve, UE_INFO_MODIFY, curve != NULL, jbyte onoff, jbyteArray curve)

NATIVE(jint, ClStartCodeMatch)(JNIEnv *env, jclass c, jint h, jboolean unstudy, jint ir_code) { return code_match(env, h, 1); }
NATIVE(jint, ClStopCodeMatch)(JNIEnv *env, jclass c, jint h) { return code_match(env, h, 0); }

NATIVE(jobject, ClGetCodeMatchState)(JNIEnv *env, jclass c, jint h)
{
	pthread_mutex_lock(&mu);
	Dev *d = dev_of(h);
	int running = d && d->matching;
	pthread_mutex_unlock(&mu);
	jobject o = d ? newObj(env, "com/ixnezo/clib/CodeMatchState") : NULL;
	if (o) setInt(env, o, "action", running);
	return o;
}
