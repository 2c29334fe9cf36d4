/*
 * Abstract database type that declares accessors for the position, session and track DAOs.
 */
package com.jalravia.locate.share.position.repository;

import dao.PositionDao;
import dao.SessionDao;
import dao.TrackDao;

import u3.x_2;

public abstract class AppDatabase extends x_2 {
    public abstract PositionDao positionDao();

    public abstract SessionDao sessionDao();

    public abstract TrackDao trackDao();
}
