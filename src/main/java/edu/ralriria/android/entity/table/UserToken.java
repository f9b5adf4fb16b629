package edu.ralriria.android.entity.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "user_token")
public class UserToken {

    @PrimaryKey(autoGenerate = true)
    public long id;

    public String accessToken;
    public String tokenType;
    public String expiresIn;
    public String refreshToken;
}
