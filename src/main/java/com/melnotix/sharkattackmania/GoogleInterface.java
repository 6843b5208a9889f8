/*
 * Abstracts Play Games sign-in and leaderboard calls so that Game can use them; MainActivity
 * implements it.
 */
package com.melnotix.sharkattackmania;

public  interface GoogleInterface
{
 public void Login();
 public void LogOut();
 public boolean getSignedIn();
 public void submitScore(int score);
 public void getScores();
 public void getScoresData();
}
