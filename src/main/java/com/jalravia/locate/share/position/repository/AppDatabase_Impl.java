/*
 * Concrete implementation of AppDatabase that wires the DAOs, schema callbacks and migrations into
 * the x_2 base. e() builds the open helper: its callback runs the setup statements through db.t,
 * relays open events to the listeners in g, and checks three table definitions against the live
 * database. d(), f(), h() and i() return fixed metadata objects. The three DAO getters each create
 * their implementation lazily, once per database object, under a lock on this.
 */
package com.jalravia.locate.share.position.repository;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.PositionDao;
import dao.PositionDao_Impl;
import dao.SessionDao;
import dao.SessionDao_Impl;
import dao.TrackDao;
import dao.TrackDao_Impl;

import migration.AutoMigration1To2;
import migration.AutoMigration2To3;

import u3.e_2;
import u3.l_2;
import u3.y_2;

import zh.i_2;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field is volatile so that an instance written inside the synchronized block is
     * fully visible to the unlocked fast-path read in its getter.
     */
    public volatile PositionDao_Impl _positionDao;
    public volatile SessionDao_Impl _sessionDao;
    public volatile TrackDao_Impl _trackDao;

    /**
     * Returns a new l_2 for this database with two empty maps and three fixed strings, so no
     * caller shares map state with another call.
     */
    @Override // u3.x_2
    public final l_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new l_2(this, hashMap, hashMap2, ac.b_2.f(""), ac.b_2.f(""), ac.b_2.f(""));
    }

    /**
     * Builds the open helper around the callback below plus two fixed strings, then passes it with
     * the context and configuration.b to configuration.c.a and returns that result.
     */
    @Override // u3.x_2
    public final y3.c_2 e(e_2 configuration) {
        y_2 openHelper = new y_2(configuration, new y_2.a_2(3) { // from class: com.jalravia.locate.share.position.repository.AppDatabase_Impl.1
            // Passes seven fixed statements to db.t in a set order; if the order changes, a
            // statement may refer to something an earlier one has not yet made.
            @Override // u3.y_2.a_2
            public final void a(z3.c_2 db) {
                db.t(ac.b_2.f(""));
                db.t(ac.b_2.f(""));
                db.t(ac.b_2.f(""));
                db.t(ac.b_2.f(""));
                db.t(ac.b_2.f(""));
                db.t(ac.b_2.f(""));
                db.t(ac.b_2.f(""));
            }

            // Passes three fixed statements to db.t before touching the g listeners.
            @Override // u3.y_2.a_2
            public final void b(z3.c_2 db) {
                db.t(ac.b_2.f(""));
                db.t(ac.b_2.f(""));
                db.t(ac.b_2.f(""));
                // Calling getClass only touches each entry, so the loop throws
                // NullPointerException on a null element and has no other effect.
                List list = AppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            // Does nothing but touch each g entry, with the same null behaviour as the loop in b.
            @Override // u3.y_2.a_2
            public final void c(z3.c_2 db) {
                List list = AppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            // db is stored in field a before l(db) and the listener callbacks run, so any code
            // they reach through this object already sees the opened handle.
            @Override // u3.y_2.a_2
            public final void d(z3.c_2 db) {
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.l(db);
                List list = AppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Listeners are notified in list order, each receiving the same db.
                        AppDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override // u3.y_2.a_2
            public final void e() {
            }

            @Override // u3.y_2.a_2
            public final void f(z3.c_2 db) {
                aj.b_2.g(db);
            }

            // Compares each expected table definition with the one found in the database.
            @Override // u3.y_2.a_2
            public final y_2.b_2 g(z3.c_2 db) {
                // The capacity 11 matches the eleven puts below; each key must be distinct, since
                // a repeated key would silently replace an entry and the comparison would then
                // expect fewer columns.
                HashMap hashMap = new HashMap(11);
                // This is the only entry in this table whose third argument is 1 rather than 0;
                // the same pattern holds for the first entry of the other two tables.
                hashMap.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), true, 1, ac.b_2.f(""), 1, null));
                hashMap.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), true, 0, ac.b_2.f(""), 1, null));
                hashMap.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), true, 0, ac.b_2.f(""), 1, null));
                hashMap.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), true, 0, ac.b_2.f(""), 1, null));
                // This is the only column entry in any of the three tables that passes a non-null
                // last argument.
                hashMap.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), true, 0, ac.b_2.f(""), 1, ac.b_2.f("")));
                hashMap.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), true, 0, ac.b_2.f(""), 1, null));
                HashSet indices = new HashSet(1);
                // Each of the first two tables expects exactly one index, built with the flag true
                // and one-element column and order lists; the third table expects none.
                indices.add(new w3.a_2.d_2(ac.b_2.f(""), true, Arrays.asList(ac.b_2.f("")), Arrays.asList(ac.b_2.f(""))));
                w3.a_2 expected = new w3.a_2(ac.b_2.f(""), hashMap, new HashSet(0), indices);
                // found is read from db by table name, so the check reflects the stored schema
                // rather than the expected model.
                w3.a_2 found = w3.a_2.a(db, ac.b_2.f(""));
                // The checks stop at the first mismatch: for example, if this first table differs,
                // the other two are never read, and the message joins both descriptions in
                // expected-then-found order.
                if (!expected.equals(found)) {
                    return new y_2.b_2(false, ac.b_2.f("") + expected + ac.b_2.f("") + found);
                }
                // The second table repeats the same pattern with seven expected entries.
                HashMap hashMap2 = new HashMap(7);
                hashMap2.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), true, 1, ac.b_2.f(""), 1, null));
                hashMap2.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap2.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap2.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap2.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), true, 0, ac.b_2.f(""), 1, null));
                hashMap2.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), true, 0, ac.b_2.f(""), 1, null));
                hashMap2.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), true, 0, ac.b_2.f(""), 1, null));
                HashSet indices2 = new HashSet(1);
                indices2.add(new w3.a_2.d_2(ac.b_2.f(""), true, Arrays.asList(ac.b_2.f("")), Arrays.asList(ac.b_2.f(""))));
                w3.a_2 expected2 = new w3.a_2(ac.b_2.f(""), hashMap2, new HashSet(0), indices2);
                w3.a_2 found2 = w3.a_2.a(db, ac.b_2.f(""));
                if (!expected2.equals(found2)) {
                    return new y_2.b_2(false, ac.b_2.f("") + expected2 + ac.b_2.f("") + found2);
                }
                // The third table expects seventeen entries and, unlike the first two, passes
                // empty sets for both the foreign keys and the indices.
                HashMap hashMap3 = new HashMap(17);
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), true, 1, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), true, 0, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), true, 0, ac.b_2.f(""), 1, null));
                hashMap3.put(ac.b_2.f(""), new w3.a_2.a_3(ac.b_2.f(""), false, 0, ac.b_2.f(""), 1, null));
                w3.a_2 expected3 = new w3.a_2(ac.b_2.f(""), hashMap3, new HashSet(0), new HashSet(0));
                w3.a_2 found3 = w3.a_2.a(db, ac.b_2.f(""));
                if (!expected3.equals(found3)) {
                    return new y_2.b_2(false, ac.b_2.f("") + expected3 + ac.b_2.f("") + found3);
                }
                // Reached only when all three tables matched, so no message is given.
                return new y_2.b_2(true, null);
            }
        }, ac.b_2.f(""), ac.b_2.f(""));
        // The context is checked through i_2.f before it goes into the configuration object passed
        // to configuration.c.a.
        Context context = configuration.a;
        i_2.f(context, "context");
        return configuration.c.a(new y3.c_2.b_2(context, configuration.b, openHelper, false));
    }

    /**
     * The LinkedHashMap argument is ignored; the result is a fixed-size list that always holds
     * AutoMigration1To2 followed by AutoMigration2To3, and the order matters because each step
     * starts where the previous one ends.
     */
    @Override // u3.x_2
    public final List f(LinkedHashMap linkedHashMap) {
        return Arrays.asList(new v3.a_2[]{new AutoMigration1To2(), new AutoMigration2To3()});
    }

    /**
     * Returns a new, empty, mutable set on each call.
     */
    @Override // u3.x_2
    public final Set<Class<Object>> h() {
        return new HashSet();
    }

    /**
     * Maps each of the three DAO interfaces to an immutable empty list; a new HashMap is built on
     * each call.
     */
    @Override // u3.x_2
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(TrackDao.class, Collections.emptyList());
        hashMap.put(SessionDao.class, Collections.emptyList());
        hashMap.put(PositionDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Double-checked lazy creation: the unlocked read returns an existing instance cheaply, and
     * the second null check inside the lock prevents two threads from each constructing a
     * SessionDao_Impl.
     */
    @Override // com.jalravia.locate.share.position.repository.AppDatabase
    public final SessionDao sessionDao() {
        SessionDao dao;
        if (this._sessionDao != null) {
            return this._sessionDao;
        }
        synchronized (this) {
            if (this._sessionDao == null) {
                this._sessionDao = new SessionDao_Impl(this);
            }
            // The field is copied into a local while still holding the lock, so the returned value
            // is the instance this call saw.
            dao = this._sessionDao;
        }
        return dao;
    }

    /**
     * Uses the same double-checked pattern as sessionDao, locking on this, so at most one
     * TrackDao_Impl exists for each database object.
     */
    @Override // com.jalravia.locate.share.position.repository.AppDatabase
    public final TrackDao trackDao() {
        TrackDao dao;
        if (this._trackDao != null) {
            return this._trackDao;
        }
        synchronized (this) {
            if (this._trackDao == null) {
                this._trackDao = new TrackDao_Impl(this);
            }
            dao = this._trackDao;
        }
        return dao;
    }

    /**
     * Uses the same double-checked pattern for PositionDao_Impl, and shares the same lock on this
     * with the other two getters.
     */
    @Override // com.jalravia.locate.share.position.repository.AppDatabase
    public final PositionDao positionDao() {
        PositionDao dao;
        if (this._positionDao != null) {
            return this._positionDao;
        }
        synchronized (this) {
            if (this._positionDao == null) {
                this._positionDao = new PositionDao_Impl(this);
            }
            dao = this._positionDao;
        }
        return dao;
    }
}
