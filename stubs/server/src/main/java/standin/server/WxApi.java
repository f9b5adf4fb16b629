/*
 * Part of the stand-in of the app's server, for this machine: the "/wx" routes (shopping districts, posters and activity marks).
 * Poster templates are the seed's "posterTemplates" rows (type 1, subType 1–4 for the gallery's
 * tabs); the posters users made from them are "posters" rows. A mini-program code is a QR code
 * drawn with zxing core from the page asked for and a new scene, which names the poster made with it.
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

final class WxApi {

    static final String TEMPLATES = "posterTemplates";
    static final String POSTERS = "posters";
    static final String CODES = "posterCodes";

    static void register(StandInServer server) {
        server.route("GET", "/wx/pub/bussiness-area", call -> call.store().all("shoppingDistricts"));
        server.route("GET", "/wx/poster/template", WxApi::templates);
        server.route("GET", "/wx/poster", WxApi::minePosters);
        server.route("POST", "/wx/poster", WxApi::uploadPoster);
        server.route("DELETE", "/wx/poster/{id}", WxApi::deletePoster);
        server.route("POST", "/wx/home/code", WxApi::code);
        server.route("POST", "/wx/home/user/statistics", WxApi::markActivity);
    }

    /** The templates online, of the subType asked for (all without one), newest first, with their use counts. */
    private static Object templates(Call call) {
        String subType = call.param("subType");
        List<JsonObject> rows = call.store().find(TEMPLATES, t -> t.get("isOnline").getAsBoolean()
                && (subType == null || subType.equals(t.get("subType").getAsString())));
        rows.sort(Comparator.comparing((JsonObject t) -> t.get("publishTime").getAsString()).reversed());
        for (JsonObject t : rows) {
            String id = t.get("id").getAsString();
            t.addProperty("useCount", call.store().find(POSTERS, p -> id.equals(p.get("templateId").getAsString())).size());
        }
        return rows;
    }

    /** The signed-in user's posters, newest first. */
    private static Object minePosters(Call call) {
        List<JsonObject> rows = call.store().find(POSTERS, p -> call.userId().equals(p.get("userId").getAsString()));
        rows.sort(Comparator.comparing((JsonObject p) -> p.get("createTime").getAsString()).reversed());
        rows.forEach(p -> p.remove("userId"));
        return rows;
    }

    /**
     * A poster made from a template, or from a listing (no template; its targetUrl is the
     * listing's page): its id is the scene of the code drawn on it, when there is one.
     */
    private static Object uploadPoster(Call call) {
        String templateId = call.param("templateId");
        JsonObject template = templateId == null ? null : call.store().get(TEMPLATES, templateId);
        if (templateId != null && template == null) throw new StandInServer.Refused("海报模板不存在");
        String cover = call.param("cover");
        if (cover == null || cover.isEmpty()) throw new StandInServer.Refused("请上传海报图片");
        String scene = call.param("id");
        if (scene != null && call.store().get(POSTERS, scene) != null) throw new StandInServer.Refused("该海报已保存");
        JsonObject poster = new JsonObject();
        if (scene != null) poster.addProperty("id", scene);
        poster.addProperty("cover", cover);
        poster.addProperty("targetUrl", call.param("targetUrl"));
        poster.addProperty("type", 2);
        if (template != null) {
            poster.addProperty("name", template.get("name").getAsString());
            poster.addProperty("subType", template.get("subType").getAsInt());
            poster.addProperty("templateId", template.get("id").getAsString());
        }
        poster.addProperty("userId", call.userId());
        poster.addProperty("createTime", HomeApi.now());
        call.store().insert(POSTERS, poster);
        return true;
    }

    private static Object deletePoster(Call call) {
        JsonObject poster = call.store().get(POSTERS, call.param("id"));
        if (poster == null || !call.userId().equals(poster.get("userId").getAsString())) {
            throw new StandInServer.Refused("海报不存在");
        }
        call.store().delete(POSTERS, poster.get("id").getAsString());
        return true;
    }

    /** A QR code (PNG, base64) of the page with a new scene; the scene is kept with its page and user. */
    private static Object code(Call call) throws IOException {
        String page = call.param("page");
        if (page == null || page.isEmpty()) throw new StandInServer.Refused("页面路径不能为空");
        JsonObject row = new JsonObject();
        row.addProperty("page", page);
        row.addProperty("envVersion", call.param("envVersion"));
        row.addProperty("userId", call.userId());
        row.addProperty("createTime", HomeApi.now());
        String scene = call.store().insert(CODES, row).get("id").getAsString();
        JsonObject code = new JsonObject();
        code.addProperty("code", qrPng(page + "?scene=" + scene + "&env_version=" + call.param("envVersion")));
        code.addProperty("scene", scene);
        return code;
    }

    private static String qrPng(String text) throws IOException {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** Records what the user did with a listing or poster (e.g. "View_Shared_URL"). */
    private static Object markActivity(Call call) {
        JsonObject row = new JsonObject();
        row.addProperty("bId", call.param("bId"));
        row.addProperty("activityType", call.param("activityType"));
        row.addProperty("userId", call.userId());
        row.addProperty("createTime", HomeApi.now());
        call.store().insert("activities", row);
        return true;
    }
}
